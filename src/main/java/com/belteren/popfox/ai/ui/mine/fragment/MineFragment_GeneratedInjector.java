/*
 * Declares the member-injection method a component implements for MineFragment.
 */
package com.belteren.popfox.ai.ui.mine.fragment;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
