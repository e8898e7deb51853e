/*
 * Declares one method that accepts an ExamVideoDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface ExamVideoDialog_GeneratedInjector {
  void injectExamVideoDialog(ExamVideoDialog examVideoDialog);
}
