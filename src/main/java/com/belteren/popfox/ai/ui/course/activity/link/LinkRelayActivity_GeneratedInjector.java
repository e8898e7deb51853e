package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkRelayActivity's injected fields.
 */
public interface LinkRelayActivity_GeneratedInjector {
  void injectLinkRelayActivity(LinkRelayActivity linkRelayActivity);
}
