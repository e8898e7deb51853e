/*
 * Gives a single method that injects fields into a ChineseBooksActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface ChineseBooksActivity_GeneratedInjector {
  void injectChineseBooksActivity(ChineseBooksActivity chineseBooksActivity);
}
