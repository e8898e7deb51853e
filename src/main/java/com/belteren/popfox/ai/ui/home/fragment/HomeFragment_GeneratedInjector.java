/*
 * Exposes a Dagger members-injection method that populates a HomeFragment instance.
 */
package com.belteren.popfox.ai.ui.home.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
