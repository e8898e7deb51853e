package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkLuckyPanImgActivity's injected fields.
 */
public interface LinkLuckyPanImgActivity_GeneratedInjector {
  void injectLinkLuckyPanImgActivity(LinkLuckyPanImgActivity linkLuckyPanImgActivity);
}
