package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill StudyPlanCheckInActivity's injected fields.
 */
public interface StudyPlanCheckInActivity_GeneratedInjector {
  void injectStudyPlanCheckInActivity(StudyPlanCheckInActivity studyPlanCheckInActivity);
}
