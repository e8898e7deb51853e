/*
 * Declares a component method that injects dependencies into an InviterRewardActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface InviterRewardActivity_GeneratedInjector {
  void injectInviterRewardActivity(InviterRewardActivity inviterRewardActivity);
}
