/*
 * Declares the method through which a component injects dependencies into CourseFragment.
 */
package com.belteren.popfox.ai.ui.course.fragment;

public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment fragment);
}
