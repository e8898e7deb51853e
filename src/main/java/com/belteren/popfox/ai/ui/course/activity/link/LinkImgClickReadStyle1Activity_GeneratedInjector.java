package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImgClickReadStyle1Activity's injected fields.
 */
public interface LinkImgClickReadStyle1Activity_GeneratedInjector {
  void injectLinkImgClickReadStyle1Activity(
      LinkImgClickReadStyle1Activity linkImgClickReadStyle1Activity);
}
