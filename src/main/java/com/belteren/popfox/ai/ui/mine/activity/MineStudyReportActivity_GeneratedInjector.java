/*
 * Declares a component method that injects dependencies into a MineStudyReportActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface MineStudyReportActivity_GeneratedInjector {
  void injectMineStudyReportActivity(MineStudyReportActivity mineStudyReportActivity);
}
