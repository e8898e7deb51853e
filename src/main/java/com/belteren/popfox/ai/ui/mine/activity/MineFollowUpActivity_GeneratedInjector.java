/*
 * Declares a component method that injects dependencies into a MineFollowUpActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface MineFollowUpActivity_GeneratedInjector {
  void injectMineFollowUpActivity(MineFollowUpActivity mineFollowUpActivity);
}
