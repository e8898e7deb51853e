/*
 * Declares a component method that injects dependencies into an InviteRewardTemplateActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface InviteRewardTemplateActivity_GeneratedInjector {
  void injectInviteRewardTemplateActivity(
      InviteRewardTemplateActivity inviteRewardTemplateActivity);
}
