/*
 * Declares one method that takes a LinkMultipleChoiceAudioActivity to inject its dependencies.
 */
package com.belteren.popfox.ai.ui.course.activity;

public interface LinkMultipleChoiceAudioActivity_GeneratedInjector {
  void injectLinkMultipleChoiceAudioActivity(
      LinkMultipleChoiceAudioActivity linkMultipleChoiceAudioActivity);
}
