/*
 * Declares a component method that injects dependencies into a LiveBuyVipActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface LiveBuyVipActivity_GeneratedInjector {
  void injectLiveBuyVipActivity(LiveBuyVipActivity liveBuyVipActivity);
}
