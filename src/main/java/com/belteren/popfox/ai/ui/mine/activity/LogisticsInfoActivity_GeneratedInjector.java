/*
 * Declares a component method that injects dependencies into a LogisticsInfoActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface LogisticsInfoActivity_GeneratedInjector {
  void injectLogisticsInfoActivity(LogisticsInfoActivity logisticsInfoActivity);
}
