/*
 * Declares a component method that injects dependencies into an EvaluationResultSuccessActivity
 * instance.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface EvaluationResultSuccessActivity_GeneratedInjector {
  void injectEvaluationResultSuccessActivity(
      EvaluationResultSuccessActivity evaluationResultSuccessActivity);
}
