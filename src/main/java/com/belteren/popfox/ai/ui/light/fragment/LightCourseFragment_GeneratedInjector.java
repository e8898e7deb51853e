/*
 * Declares the one call through which a LightCourseFragment receives its injected dependencies.
 */
package com.belteren.popfox.ai.ui.light.fragment;

public interface LightCourseFragment_GeneratedInjector {
  void injectLightCourseFragment(LightCourseFragment lightCourseFragment);
}
