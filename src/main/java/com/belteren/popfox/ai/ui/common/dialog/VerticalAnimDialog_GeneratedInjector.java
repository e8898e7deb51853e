/*
 * Declares one method that accepts a VerticalAnimDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface VerticalAnimDialog_GeneratedInjector {
  void injectVerticalAnimDialog(VerticalAnimDialog verticalAnimDialog);
}
