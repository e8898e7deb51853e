package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkVideoActivity's injected fields.
 */
public interface LinkVideoActivity_GeneratedInjector {
  void injectLinkVideoActivity(LinkVideoActivity linkVideoActivity);
}
