/*
 * Declares one injection method for an EnglishBooksPlayActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface EnglishBooksPlayActivity_GeneratedInjector {
  void injectEnglishBooksPlayActivity(EnglishBooksPlayActivity englishBooksPlayActivity);
}
