package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill SystemCourseDetailActivity's injected fields.
 */
public interface SystemCourseDetailActivity_GeneratedInjector {
  void injectSystemCourseDetailActivity(SystemCourseDetailActivity systemCourseDetailActivity);
}
