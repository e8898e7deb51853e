package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImgSelectStyle3Activity's injected fields.
 */
public interface LinkImgSelectStyle3Activity_GeneratedInjector {
  void injectLinkImgSelectStyle3Activity(LinkImgSelectStyle3Activity linkImgSelectStyle3Activity);
}
