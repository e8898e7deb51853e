package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkHostActivity's injected fields.
 */
public interface LinkHostActivity_GeneratedInjector {
  void injectLinkHostActivity(LinkHostActivity linkHostActivity);
}
