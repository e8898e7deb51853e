/*
 * Declares a component method that injects dependencies into an OldOrderSuccessActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface OldOrderSuccessActivity_GeneratedInjector {
  void injectOldOrderSuccessActivity(OldOrderSuccessActivity oldOrderSuccessActivity);
}
