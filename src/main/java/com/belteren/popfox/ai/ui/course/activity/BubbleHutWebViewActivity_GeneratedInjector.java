package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill BubbleHutWebViewActivity's injected fields.
 */
public interface BubbleHutWebViewActivity_GeneratedInjector {
  void injectBubbleHutWebViewActivity(BubbleHutWebViewActivity bubbleHutWebViewActivity);
}
