/*
 * Declares a component method that injects dependencies into an OrderDetailActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
