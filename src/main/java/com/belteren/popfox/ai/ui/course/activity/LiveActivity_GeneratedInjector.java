package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill LiveActivity's injected fields.
 */
public interface LiveActivity_GeneratedInjector {
  void injectLiveActivity(LiveActivity liveActivity);
}
