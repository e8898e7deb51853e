/*
 * Declares a component method that injects dependencies into a BuyVipActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface BuyVipActivity_GeneratedInjector {
  void injectBuyVipActivity(BuyVipActivity buyVipActivity);
}
