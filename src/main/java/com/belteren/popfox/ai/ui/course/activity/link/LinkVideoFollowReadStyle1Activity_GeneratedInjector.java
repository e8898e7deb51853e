package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkVideoFollowReadStyle1Activity's injected fields.
 */
public interface LinkVideoFollowReadStyle1Activity_GeneratedInjector {
  void injectLinkVideoFollowReadStyle1Activity(
      LinkVideoFollowReadStyle1Activity linkVideoFollowReadStyle1Activity);
}
