package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkCatchDollActivity's injected fields.
 */
public interface LinkCatchDollActivity_GeneratedInjector {
  void injectLinkCatchDollActivity(LinkCatchDollActivity linkCatchDollActivity);
}
