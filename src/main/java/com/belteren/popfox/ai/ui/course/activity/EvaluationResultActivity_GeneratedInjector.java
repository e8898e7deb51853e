package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill EvaluationResultActivity's injected fields.
 */
public interface EvaluationResultActivity_GeneratedInjector {
  void injectEvaluationResultActivity(EvaluationResultActivity evaluationResultActivity);
}
