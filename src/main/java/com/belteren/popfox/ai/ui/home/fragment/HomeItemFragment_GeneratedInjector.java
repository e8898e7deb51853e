/*
 * Exposes a Dagger members-injection method that populates a HomeItemFragment instance.
 */
package com.belteren.popfox.ai.ui.home.fragment;

public interface HomeItemFragment_GeneratedInjector {
  void injectHomeItemFragment(HomeItemFragment homeItemFragment);
}
