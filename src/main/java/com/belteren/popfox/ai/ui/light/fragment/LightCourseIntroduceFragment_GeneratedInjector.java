/*
 * Declares the one call through which a LightCourseIntroduceFragment receives its injected
 * dependencies.
 */
package com.belteren.popfox.ai.ui.light.fragment;

public interface LightCourseIntroduceFragment_GeneratedInjector {
  void injectLightCourseIntroduceFragment(LightCourseIntroduceFragment lightCourseIntroduceFragment);
}
