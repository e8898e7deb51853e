package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkCrossTheBridgeActivity's injected fields.
 */
public interface LinkCrossTheBridgeActivity_GeneratedInjector {
  void injectLinkCrossTheBridgeActivity(LinkCrossTheBridgeActivity linkCrossTheBridgeActivity);
}
