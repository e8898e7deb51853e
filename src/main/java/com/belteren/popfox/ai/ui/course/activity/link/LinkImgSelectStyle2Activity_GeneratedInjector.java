package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImgSelectStyle2Activity's injected fields.
 */
public interface LinkImgSelectStyle2Activity_GeneratedInjector {
  void injectLinkImgSelectStyle2Activity(LinkImgSelectStyle2Activity linkImgSelectStyle2Activity);
}
