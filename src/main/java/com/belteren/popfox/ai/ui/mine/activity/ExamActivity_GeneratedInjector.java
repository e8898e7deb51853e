/*
 * Declares a component method that injects dependencies into an ExamActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ExamActivity_GeneratedInjector {
  void injectExamActivity(ExamActivity examActivity);
}
