package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkMultipleImgVideoStyle1Activity's injected fields.
 */
public interface LinkMultipleImgVideoStyle1Activity_GeneratedInjector {
  void injectLinkMultipleImgVideoStyle1Activity(
      LinkMultipleImgVideoStyle1Activity linkMultipleImgVideoStyle1Activity);
}
