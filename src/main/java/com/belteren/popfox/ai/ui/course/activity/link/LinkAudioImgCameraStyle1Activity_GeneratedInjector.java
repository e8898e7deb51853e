package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAudioImgCameraStyle1Activity's injected fields.
 */
public interface LinkAudioImgCameraStyle1Activity_GeneratedInjector {
  void injectLinkAudioImgCameraStyle1Activity(
      LinkAudioImgCameraStyle1Activity linkAudioImgCameraStyle1Activity);
}
