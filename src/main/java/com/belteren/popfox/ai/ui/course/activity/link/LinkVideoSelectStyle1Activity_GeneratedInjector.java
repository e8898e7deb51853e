package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkVideoSelectStyle1Activity's injected fields.
 */
public interface LinkVideoSelectStyle1Activity_GeneratedInjector {
  void injectLinkVideoSelectStyle1Activity(
      LinkVideoSelectStyle1Activity linkVideoSelectStyle1Activity);
}
