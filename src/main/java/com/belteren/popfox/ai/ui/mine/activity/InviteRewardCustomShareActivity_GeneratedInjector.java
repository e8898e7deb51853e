/*
 * Declares a component method that injects dependencies into an InviteRewardCustomShareActivity
 * instance.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface InviteRewardCustomShareActivity_GeneratedInjector {
  void injectInviteRewardCustomShareActivity(
      InviteRewardCustomShareActivity inviteRewardCustomShareActivity);
}
