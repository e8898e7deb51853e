/*
 * Declares one method that takes a LinkMultipleChoiceImageActivity to inject its dependencies.
 */
package com.belteren.popfox.ai.ui.course.activity;

public interface LinkMultipleChoiceImageActivity_GeneratedInjector {
  void injectLinkMultipleChoiceImageActivity(
      LinkMultipleChoiceImageActivity linkMultipleChoiceImageActivity);
}
