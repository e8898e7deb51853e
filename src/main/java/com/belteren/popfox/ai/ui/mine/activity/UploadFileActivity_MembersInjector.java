/*
 * Fills the uploadFileManage field of an UploadFileActivity: injectMembers pulls an
 * UploadFileManage from the stored provider and hands it to the static injectUploadFileManage,
 * which does the plain field assignment.
 */
package com.belteren.popfox.ai.ui.mine.activity;

import com.belteren.popfox.ai.ui.common.helper.UploadFileManage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFileActivity_MembersInjector implements MembersInjector<UploadFileActivity> {
  private final Provider<UploadFileManage> uploadFileManageProvider;

  public UploadFileActivity_MembersInjector(Provider<UploadFileManage> uploadFileManageProvider) {
    this.uploadFileManageProvider = uploadFileManageProvider;
  }

  public static MembersInjector<UploadFileActivity> create(
      Provider<UploadFileManage> uploadFileManageProvider) {
    return new UploadFileActivity_MembersInjector(uploadFileManageProvider);
  }

  @Override
  public void injectMembers(UploadFileActivity instance) {
    injectUploadFileManage(instance, uploadFileManageProvider.get());
  }

  public static void injectUploadFileManage(UploadFileActivity instance,
      UploadFileManage uploadFileManage) {
    // This is a direct field write, so the field cannot be private; callers may also pass their
    // own UploadFileManage here.
    instance.uploadFileManage = uploadFileManage;
  }
}
