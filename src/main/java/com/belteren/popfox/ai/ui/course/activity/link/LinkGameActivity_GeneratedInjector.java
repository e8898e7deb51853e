package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkGameActivity's injected fields.
 */
public interface LinkGameActivity_GeneratedInjector {
  void injectLinkGameActivity(LinkGameActivity linkGameActivity);
}
