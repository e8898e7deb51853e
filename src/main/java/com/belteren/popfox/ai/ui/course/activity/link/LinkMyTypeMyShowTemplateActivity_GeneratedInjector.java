package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkMyTypeMyShowTemplateActivity's injected fields.
 */
public interface LinkMyTypeMyShowTemplateActivity_GeneratedInjector {
  void injectLinkMyTypeMyShowTemplateActivity(
      LinkMyTypeMyShowTemplateActivity linkMyTypeMyShowTemplateActivity);
}
