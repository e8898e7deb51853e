/*
 * Declares a component method that injects dependencies into a MineOrderActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface MineOrderActivity_GeneratedInjector {
  void injectMineOrderActivity(MineOrderActivity mineOrderActivity);
}
