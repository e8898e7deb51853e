package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill CourseDownloadActivity's injected fields.
 */
public interface CourseDownloadActivity_GeneratedInjector {
  void injectCourseDownloadActivity(CourseDownloadActivity courseDownloadActivity);
}
