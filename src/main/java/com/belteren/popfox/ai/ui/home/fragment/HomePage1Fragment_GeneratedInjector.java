/*
 * Exposes a Dagger members-injection method that populates a HomePage1Fragment instance.
 */
package com.belteren.popfox.ai.ui.home.fragment;

public interface HomePage1Fragment_GeneratedInjector {
  void injectHomePage1Fragment(HomePage1Fragment homePage1Fragment);
}
