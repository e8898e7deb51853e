package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkMyTypeMyShowActivity's injected fields.
 */
public interface LinkMyTypeMyShowActivity_GeneratedInjector {
  void injectLinkMyTypeMyShowActivity(LinkMyTypeMyShowActivity linkMyTypeMyShowActivity);
}
