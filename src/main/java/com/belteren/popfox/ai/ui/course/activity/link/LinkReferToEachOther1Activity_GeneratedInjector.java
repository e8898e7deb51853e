package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkReferToEachOther1Activity's injected fields.
 */
public interface LinkReferToEachOther1Activity_GeneratedInjector {
  void injectLinkReferToEachOther1Activity(
      LinkReferToEachOther1Activity linkReferToEachOther1Activity);
}
