package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkBookMaskStyle1Activity's injected fields.
 */
public interface LinkBookMaskStyle1Activity_GeneratedInjector {
  void injectLinkBookMaskStyle1Activity(LinkBookMaskStyle1Activity linkBookMaskStyle1Activity);
}
