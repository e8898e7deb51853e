/*
 * Declares the method that injects dependencies into a ChineseBooksDetailActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface ChineseBooksDetailActivity_GeneratedInjector {
  void injectChineseBooksDetailActivity(ChineseBooksDetailActivity chineseBooksDetailActivity);
}
