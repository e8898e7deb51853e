package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkActionImitationActivity's injected fields.
 */
public interface LinkActionImitationActivity_GeneratedInjector {
  void injectLinkActionImitationActivity(LinkActionImitationActivity linkActionImitationActivity);
}
