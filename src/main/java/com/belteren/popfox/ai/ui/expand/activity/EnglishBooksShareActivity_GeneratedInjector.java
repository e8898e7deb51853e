/*
 * Gives the single method that injects an EnglishBooksShareActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface EnglishBooksShareActivity_GeneratedInjector {
  void injectEnglishBooksShareActivity(EnglishBooksShareActivity englishBooksShareActivity);
}
