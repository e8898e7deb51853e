/*
 * Declares how an EnglishBooksFollowUpActivity receives its injected dependencies.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface EnglishBooksFollowUpActivity_GeneratedInjector {
  void injectEnglishBooksFollowUpActivity(EnglishBooksFollowUpActivity englishBooksFollowUpActivity);
}
