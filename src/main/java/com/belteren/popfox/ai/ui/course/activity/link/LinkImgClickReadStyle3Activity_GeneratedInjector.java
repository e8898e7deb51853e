package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImgClickReadStyle3Activity's injected fields.
 */
public interface LinkImgClickReadStyle3Activity_GeneratedInjector {
  void injectLinkImgClickReadStyle3Activity(
      LinkImgClickReadStyle3Activity linkImgClickReadStyle3Activity);
}
