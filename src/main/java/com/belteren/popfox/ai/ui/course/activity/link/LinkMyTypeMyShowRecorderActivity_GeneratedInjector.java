package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkMyTypeMyShowRecorderActivity's injected fields.
 */
public interface LinkMyTypeMyShowRecorderActivity_GeneratedInjector {
  void injectLinkMyTypeMyShowRecorderActivity(
      LinkMyTypeMyShowRecorderActivity linkMyTypeMyShowRecorderActivity);
}
