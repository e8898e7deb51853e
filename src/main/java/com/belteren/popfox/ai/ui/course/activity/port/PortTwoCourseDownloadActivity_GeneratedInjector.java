/*
 * Declares the method through which a component injects dependencies into
 * PortTwoCourseDownloadActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortTwoCourseDownloadActivity_GeneratedInjector {
  void injectPortTwoCourseDownloadActivity(PortTwoCourseDownloadActivity activity);
}
