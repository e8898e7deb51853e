/*
 * Declares a component method that injects dependencies into a RedemptionCodeActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface RedemptionCodeActivity_GeneratedInjector {
  void injectRedemptionCodeActivity(RedemptionCodeActivity redemptionCodeActivity);
}
