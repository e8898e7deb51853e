/*
 * Declares a component method that injects dependencies into a ConfirmOrderActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ConfirmOrderActivity_GeneratedInjector {
  void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity);
}
