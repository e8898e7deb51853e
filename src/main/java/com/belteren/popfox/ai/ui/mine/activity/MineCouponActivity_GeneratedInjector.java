/*
 * Declares a component method that injects dependencies into a MineCouponActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface MineCouponActivity_GeneratedInjector {
  void injectMineCouponActivity(MineCouponActivity mineCouponActivity);
}
