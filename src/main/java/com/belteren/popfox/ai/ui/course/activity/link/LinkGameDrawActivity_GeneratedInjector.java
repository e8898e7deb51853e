package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkGameDrawActivity's injected fields.
 */
public interface LinkGameDrawActivity_GeneratedInjector {
  void injectLinkGameDrawActivity(LinkGameDrawActivity linkGameDrawActivity);
}
