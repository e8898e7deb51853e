/*
 * Declares one method that accepts a CommonWebViewActivity for member injection.
 */
package com.belteren.popfox.ai.ui.common.ui;

public interface CommonWebViewActivity_GeneratedInjector {
  void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity);
}
