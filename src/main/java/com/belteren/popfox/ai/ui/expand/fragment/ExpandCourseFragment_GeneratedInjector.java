/*
 * Declares a single method that fills an ExpandCourseFragment's dependencies.
 */
package com.belteren.popfox.ai.ui.expand.fragment;

public interface ExpandCourseFragment_GeneratedInjector {
  void injectExpandCourseFragment(ExpandCourseFragment expandCourseFragment);
}
