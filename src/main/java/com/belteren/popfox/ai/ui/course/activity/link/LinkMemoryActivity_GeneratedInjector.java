package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkMemoryActivity's injected fields.
 */
public interface LinkMemoryActivity_GeneratedInjector {
  void injectLinkMemoryActivity(LinkMemoryActivity linkMemoryActivity);
}
