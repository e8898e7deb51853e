/*
 * Declares the method through which a component injects dependencies into
 * PortCourseDownloadActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortCourseDownloadActivity_GeneratedInjector {
  void injectPortCourseDownloadActivity(PortCourseDownloadActivity activity);
}
