package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkDubbingActivity's injected fields.
 */
public interface LinkDubbingActivity_GeneratedInjector {
  void injectLinkDubbingActivity(LinkDubbingActivity linkDubbingActivity);
}
