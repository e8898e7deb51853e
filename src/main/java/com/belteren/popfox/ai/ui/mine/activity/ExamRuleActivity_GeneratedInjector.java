/*
 * Declares a component method that injects dependencies into an ExamRuleActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ExamRuleActivity_GeneratedInjector {
  void injectExamRuleActivity(ExamRuleActivity examRuleActivity);
}
