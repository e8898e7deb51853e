package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkBookFollowReadStyle1Activity's injected fields.
 */
public interface LinkBookFollowReadStyle1Activity_GeneratedInjector {
  void injectLinkBookFollowReadStyle1Activity(
      LinkBookFollowReadStyle1Activity linkBookFollowReadStyle1Activity);
}
