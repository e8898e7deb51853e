/*
 * Exposes a Dagger members-injection method that populates a WithdrawFailedActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface WithdrawFailedActivity_GeneratedInjector {
  void injectWithdrawFailedActivity(WithdrawFailedActivity withdrawFailedActivity);
}
