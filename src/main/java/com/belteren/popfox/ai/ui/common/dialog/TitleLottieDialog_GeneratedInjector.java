/*
 * Declares one method that accepts a TitleLottieDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface TitleLottieDialog_GeneratedInjector {
  void injectTitleLottieDialog(TitleLottieDialog titleLottieDialog);
}
