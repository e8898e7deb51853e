package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAudioSelectStyle1Activity's injected fields.
 */
public interface LinkAudioSelectStyle1Activity_GeneratedInjector {
  void injectLinkAudioSelectStyle1Activity(
      LinkAudioSelectStyle1Activity linkAudioSelectStyle1Activity);
}
