/*
 * Declares the one call through which a HomeWorkActivity receives its injected dependencies.
 */
package com.belteren.popfox.ai.ui.light.activity;

public interface HomeWorkActivity_GeneratedInjector {
  void injectHomeWorkActivity(HomeWorkActivity homeWorkActivity);
}
