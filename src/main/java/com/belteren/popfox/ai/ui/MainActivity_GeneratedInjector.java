/*
 * Declares one method that accepts a MainActivity for member injection.
 */
package com.belteren.popfox.ai.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
