/*
 * Exposes a Dagger members-injection method that populates a ColumnMoreActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface ColumnMoreActivity_GeneratedInjector {
  void injectColumnMoreActivity(ColumnMoreActivity columnMoreActivity);
}
