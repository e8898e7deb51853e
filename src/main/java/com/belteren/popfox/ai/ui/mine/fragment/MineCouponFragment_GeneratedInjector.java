/*
 * Declares the member-injection method a component implements for MineCouponFragment.
 */
package com.belteren.popfox.ai.ui.mine.fragment;

public interface MineCouponFragment_GeneratedInjector {
  void injectMineCouponFragment(MineCouponFragment mineCouponFragment);
}
