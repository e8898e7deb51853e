package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkFindDifferenceActivity's injected fields.
 */
public interface LinkFindDifferenceActivity_GeneratedInjector {
  void injectLinkFindDifferenceActivity(LinkFindDifferenceActivity linkFindDifferenceActivity);
}
