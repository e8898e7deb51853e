/*
 * Declares a component method that injects dependencies into a DiamondDetailsFragment.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface DiamondDetailsFragment_GeneratedInjector {
  void injectDiamondDetailsFragment(DiamondDetailsFragment diamondDetailsFragment);
}
