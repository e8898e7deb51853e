package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkCallStyle1Activity's injected fields.
 */
public interface LinkCallStyle1Activity_GeneratedInjector {
  void injectLinkCallStyle1Activity(LinkCallStyle1Activity linkCallStyle1Activity);
}
