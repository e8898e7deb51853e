package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkVideoRecordStyle1Activity's injected fields.
 */
public interface LinkVideoRecordStyle1Activity_GeneratedInjector {
  void injectLinkVideoRecordStyle1Activity(
      LinkVideoRecordStyle1Activity linkVideoRecordStyle1Activity);
}
