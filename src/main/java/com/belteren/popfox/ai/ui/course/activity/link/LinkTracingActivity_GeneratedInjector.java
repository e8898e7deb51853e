package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkTracingActivity's injected fields.
 */
public interface LinkTracingActivity_GeneratedInjector {
  void injectLinkTracingActivity(LinkTracingActivity linkTracingActivity);
}
