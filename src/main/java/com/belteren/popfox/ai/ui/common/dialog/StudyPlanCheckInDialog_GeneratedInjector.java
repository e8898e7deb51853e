/*
 * Declares one method that accepts a StudyPlanCheckInDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface StudyPlanCheckInDialog_GeneratedInjector {
  void injectStudyPlanCheckInDialog(StudyPlanCheckInDialog studyPlanCheckInDialog);
}
