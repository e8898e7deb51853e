/*
 * Single-method interface whose implementor receives an InviteCourteousActivity instance and
 * returns nothing.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface InviteCourteousActivity_GeneratedInjector {
  void injectInviteCourteousActivity(InviteCourteousActivity inviteCourteousActivity);
}
