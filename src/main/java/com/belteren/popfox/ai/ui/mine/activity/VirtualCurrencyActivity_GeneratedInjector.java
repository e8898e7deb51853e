/*
 * Declares a component method that injects dependencies into a VirtualCurrencyActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface VirtualCurrencyActivity_GeneratedInjector {
  void injectVirtualCurrencyActivity(VirtualCurrencyActivity virtualCurrencyActivity);
}
