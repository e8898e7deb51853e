package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkVideoVideoStyle1Activity's injected fields.
 */
public interface LinkVideoVideoStyle1Activity_GeneratedInjector {
  void injectLinkVideoVideoStyle1Activity(
      LinkVideoVideoStyle1Activity linkVideoVideoStyle1Activity);
}
