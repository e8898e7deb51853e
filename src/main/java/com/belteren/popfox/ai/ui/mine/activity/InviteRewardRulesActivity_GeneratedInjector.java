/*
 * Declares a component method that injects dependencies into an InviteRewardRulesActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface InviteRewardRulesActivity_GeneratedInjector {
  void injectInviteRewardRulesActivity(InviteRewardRulesActivity inviteRewardRulesActivity);
}
