package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkBoxSortActivity's injected fields.
 */
public interface LinkBoxSortActivity_GeneratedInjector {
  void injectLinkBoxSortActivity(LinkBoxSortActivity linkBoxSortActivity);
}
