package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkRelay1Activity's injected fields.
 */
public interface LinkRelay1Activity_GeneratedInjector {
  void injectLinkRelay1Activity(LinkRelay1Activity linkRelay1Activity);
}
