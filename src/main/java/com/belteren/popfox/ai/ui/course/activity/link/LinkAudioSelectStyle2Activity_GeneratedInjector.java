package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAudioSelectStyle2Activity's injected fields.
 */
public interface LinkAudioSelectStyle2Activity_GeneratedInjector {
  void injectLinkAudioSelectStyle2Activity(
      LinkAudioSelectStyle2Activity linkAudioSelectStyle2Activity);
}
