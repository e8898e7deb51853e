/*
 * Declares a component method that injects dependencies into an ExamUploadActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ExamUploadActivity_GeneratedInjector {
  void injectExamUploadActivity(ExamUploadActivity examUploadActivity);
}
