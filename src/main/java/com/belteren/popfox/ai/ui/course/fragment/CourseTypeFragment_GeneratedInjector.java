/*
 * Declares the method through which a component injects dependencies into CourseTypeFragment.
 */
package com.belteren.popfox.ai.ui.course.fragment;

public interface CourseTypeFragment_GeneratedInjector {
  void injectCourseTypeFragment(CourseTypeFragment fragment);
}
