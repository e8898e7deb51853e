package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill LinkActivity's injected fields.
 */
public interface LinkActivity_GeneratedInjector {
  void injectLinkActivity(LinkActivity linkActivity);
}
