/*
 * Declares a component method that injects dependencies into an UploadFileActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface UploadFileActivity_GeneratedInjector {
  void injectUploadFileActivity(UploadFileActivity uploadFileActivity);
}
