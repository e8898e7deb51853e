package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill SystemCourseActivity's injected fields.
 */
public interface SystemCourseActivity_GeneratedInjector {
  void injectSystemCourseActivity(SystemCourseActivity systemCourseActivity);
}
