/*
 * Declares a component method that injects dependencies into a BubbleShopActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface BubbleShopActivity_GeneratedInjector {
  void injectBubbleShopActivity(BubbleShopActivity bubbleShopActivity);
}
