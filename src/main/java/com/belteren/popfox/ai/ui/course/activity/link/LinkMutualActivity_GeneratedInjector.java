package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkMutualActivity's injected fields.
 */
public interface LinkMutualActivity_GeneratedInjector {
  void injectLinkMutualActivity(LinkMutualActivity linkMutualActivity);
}
