/*
 * Declares a component method that injects dependencies into a BubbleGumDetailsFragment.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface BubbleGumDetailsFragment_GeneratedInjector {
  void injectBubbleGumDetailsFragment(BubbleGumDetailsFragment bubbleGumDetailsFragment);
}
