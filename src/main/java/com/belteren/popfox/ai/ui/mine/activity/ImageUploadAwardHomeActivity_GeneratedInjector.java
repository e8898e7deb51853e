/*
 * Declares a component method that injects dependencies into an ImageUploadAwardHomeActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ImageUploadAwardHomeActivity_GeneratedInjector {
  void injectImageUploadAwardHomeActivity(
      ImageUploadAwardHomeActivity imageUploadAwardHomeActivity);
}
