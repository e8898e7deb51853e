/*
 * Declares a component method that injects dependencies into an ImageUploadAwardActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ImageUploadAwardActivity_GeneratedInjector {
  void injectImageUploadAwardActivity(ImageUploadAwardActivity imageUploadAwardActivity);
}
