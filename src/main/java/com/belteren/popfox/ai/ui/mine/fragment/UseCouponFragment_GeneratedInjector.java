/*
 * Single-method interface whose implementor receives a UseCouponFragment instance and returns
 * nothing.
 */
package com.belteren.popfox.ai.ui.mine.fragment;

public interface UseCouponFragment_GeneratedInjector {
  void injectUseCouponFragment(UseCouponFragment useCouponFragment);
}
