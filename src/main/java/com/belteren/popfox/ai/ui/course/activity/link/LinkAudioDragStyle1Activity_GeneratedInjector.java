package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAudioDragStyle1Activity's injected fields.
 */
public interface LinkAudioDragStyle1Activity_GeneratedInjector {
  void injectLinkAudioDragStyle1Activity(LinkAudioDragStyle1Activity linkAudioDragStyle1Activity);
}
