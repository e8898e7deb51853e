/*
 * Declares the method through which a component injects dependencies into
 * PortEvaluationResultActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortEvaluationResultActivity_GeneratedInjector {
  void injectPortEvaluationResultActivity(PortEvaluationResultActivity activity);
}
