/*
 * Declares a component method that injects dependencies into a UseCouponActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface UseCouponActivity_GeneratedInjector {
  void injectUseCouponActivity(UseCouponActivity useCouponActivity);
}
