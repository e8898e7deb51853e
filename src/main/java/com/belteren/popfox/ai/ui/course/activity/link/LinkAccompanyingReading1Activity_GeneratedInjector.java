package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAccompanyingReading1Activity's injected fields.
 */
public interface LinkAccompanyingReading1Activity_GeneratedInjector {
  void injectLinkAccompanyingReading1Activity(
      LinkAccompanyingReading1Activity linkAccompanyingReading1Activity);
}
