/*
 * Declares a component method that injects dependencies into an InviteRewardShareActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface InviteRewardShareActivity_GeneratedInjector {
  void injectInviteRewardShareActivity(InviteRewardShareActivity inviteRewardShareActivity);
}
