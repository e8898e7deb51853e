/*
 * Declares one method that accepts a TitleVideoDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface TitleVideoDialog_GeneratedInjector {
  void injectTitleVideoDialog(TitleVideoDialog titleVideoDialog);
}
