package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImgClickReadStyle2Activity's injected fields.
 */
public interface LinkImgClickReadStyle2Activity_GeneratedInjector {
  void injectLinkImgClickReadStyle2Activity(
      LinkImgClickReadStyle2Activity linkImgClickReadStyle2Activity);
}
