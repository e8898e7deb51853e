/*
 * Declares a component method that injects dependencies into an AccountLogoutActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface AccountLogoutActivity_GeneratedInjector {
  void injectAccountLogoutActivity(AccountLogoutActivity accountLogoutActivity);
}
