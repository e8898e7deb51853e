/*
 * Declares a component method that injects dependencies into an OrderSuccessActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface OrderSuccessActivity_GeneratedInjector {
  void injectOrderSuccessActivity(OrderSuccessActivity orderSuccessActivity);
}
