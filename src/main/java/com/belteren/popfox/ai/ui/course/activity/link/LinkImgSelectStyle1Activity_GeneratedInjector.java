package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImgSelectStyle1Activity's injected fields.
 */
public interface LinkImgSelectStyle1Activity_GeneratedInjector {
  void injectLinkImgSelectStyle1Activity(LinkImgSelectStyle1Activity linkImgSelectStyle1Activity);
}
