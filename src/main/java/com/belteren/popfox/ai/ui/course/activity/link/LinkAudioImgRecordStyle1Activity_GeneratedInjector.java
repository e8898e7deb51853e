package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAudioImgRecordStyle1Activity's injected fields.
 */
public interface LinkAudioImgRecordStyle1Activity_GeneratedInjector {
  void injectLinkAudioImgRecordStyle1Activity(
      LinkAudioImgRecordStyle1Activity linkAudioImgRecordStyle1Activity);
}
