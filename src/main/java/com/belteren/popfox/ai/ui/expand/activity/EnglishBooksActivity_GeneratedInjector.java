/*
 * One method injects the dependencies of an EnglishBooksActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface EnglishBooksActivity_GeneratedInjector {
  void injectEnglishBooksActivity(EnglishBooksActivity englishBooksActivity);
}
