/*
 * Exposes a Dagger members-injection method that populates a HomePage2Fragment instance.
 */
package com.belteren.popfox.ai.ui.home.fragment;

public interface HomePage2Fragment_GeneratedInjector {
  void injectHomePage2Fragment(HomePage2Fragment homePage2Fragment);
}
