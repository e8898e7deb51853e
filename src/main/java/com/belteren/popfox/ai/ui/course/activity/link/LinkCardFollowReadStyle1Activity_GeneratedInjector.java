package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkCardFollowReadStyle1Activity's injected fields.
 */
public interface LinkCardFollowReadStyle1Activity_GeneratedInjector {
  void injectLinkCardFollowReadStyle1Activity(
      LinkCardFollowReadStyle1Activity linkCardFollowReadStyle1Activity);
}
