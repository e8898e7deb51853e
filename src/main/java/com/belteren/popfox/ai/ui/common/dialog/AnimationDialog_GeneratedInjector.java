/*
 * Declares one method that accepts an AnimationDialog for member injection.
 */
package com.belteren.popfox.ai.ui.common.dialog;

public interface AnimationDialog_GeneratedInjector {
  void injectAnimationDialog(AnimationDialog animationDialog);
}
