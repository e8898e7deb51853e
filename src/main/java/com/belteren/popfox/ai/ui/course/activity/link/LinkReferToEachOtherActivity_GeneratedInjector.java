package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkReferToEachOtherActivity's injected fields.
 */
public interface LinkReferToEachOtherActivity_GeneratedInjector {
  void injectLinkReferToEachOtherActivity(
      LinkReferToEachOtherActivity linkReferToEachOtherActivity);
}
