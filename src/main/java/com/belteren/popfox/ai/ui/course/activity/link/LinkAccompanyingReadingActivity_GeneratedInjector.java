package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkAccompanyingReadingActivity's injected fields.
 */
public interface LinkAccompanyingReadingActivity_GeneratedInjector {
  void injectLinkAccompanyingReadingActivity(
      LinkAccompanyingReadingActivity linkAccompanyingReadingActivity);
}
