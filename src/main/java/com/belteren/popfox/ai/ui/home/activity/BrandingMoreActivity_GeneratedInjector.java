/*
 * Exposes a Dagger members-injection method that populates a BrandingMoreActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface BrandingMoreActivity_GeneratedInjector {
  void injectBrandingMoreActivity(BrandingMoreActivity brandingMoreActivity);
}
