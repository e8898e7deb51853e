package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill StudyPlanActivity's injected fields.
 */
public interface StudyPlanActivity_GeneratedInjector {
  void injectStudyPlanActivity(StudyPlanActivity studyPlanActivity);
}
