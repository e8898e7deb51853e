package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkJumpGameActivity's injected fields.
 */
public interface LinkJumpGameActivity_GeneratedInjector {
  void injectLinkJumpGameActivity(LinkJumpGameActivity linkJumpGameActivity);
}
