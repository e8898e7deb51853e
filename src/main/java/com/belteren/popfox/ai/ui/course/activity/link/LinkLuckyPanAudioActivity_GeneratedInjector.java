package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkLuckyPanAudioActivity's injected fields.
 */
public interface LinkLuckyPanAudioActivity_GeneratedInjector {
  void injectLinkLuckyPanAudioActivity(LinkLuckyPanAudioActivity linkLuckyPanAudioActivity);
}
