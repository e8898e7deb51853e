package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAudioImgVideoStyle1Activity's injected fields.
 */
public interface LinkAudioImgVideoStyle1Activity_GeneratedInjector {
  void injectLinkAudioImgVideoStyle1Activity(
      LinkAudioImgVideoStyle1Activity linkAudioImgVideoStyle1Activity);
}
