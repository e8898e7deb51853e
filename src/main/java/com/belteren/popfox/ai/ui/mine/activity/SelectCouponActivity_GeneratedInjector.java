/*
 * Declares a component method that injects dependencies into a SelectCouponActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface SelectCouponActivity_GeneratedInjector {
  void injectSelectCouponActivity(SelectCouponActivity selectCouponActivity);
}
