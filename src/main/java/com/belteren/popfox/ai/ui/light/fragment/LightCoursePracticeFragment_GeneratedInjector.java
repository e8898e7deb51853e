/*
 * Declares the one call through which a LightCoursePracticeFragment receives its injected
 * dependencies.
 */
package com.belteren.popfox.ai.ui.light.fragment;

public interface LightCoursePracticeFragment_GeneratedInjector {
  void injectLightCoursePracticeFragment(LightCoursePracticeFragment lightCoursePracticeFragment);
}
