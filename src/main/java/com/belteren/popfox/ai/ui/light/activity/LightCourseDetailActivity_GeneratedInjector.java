/*
 * Declares the one call through which a LightCourseDetailActivity receives its injected
 * dependencies.
 */
package com.belteren.popfox.ai.ui.light.activity;

public interface LightCourseDetailActivity_GeneratedInjector {
  void injectLightCourseDetailActivity(LightCourseDetailActivity lightCourseDetailActivity);
}
