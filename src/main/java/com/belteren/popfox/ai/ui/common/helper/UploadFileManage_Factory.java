/*
 * Builds UploadFileManage objects: get asks the stored Repository provider for a value and hands
 * it to newInstance, the single place where the constructor is called.
 */
package com.belteren.popfox.ai.ui.common.helper;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileManage_Factory implements Factory<UploadFileManage> {
  private final Provider<Repository> repositoryProvider;

  public UploadFileManage_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadFileManage get() {
    // The repository is fetched on every get, not once when this factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static UploadFileManage_Factory create(Provider<Repository> repositoryProvider) {
    return new UploadFileManage_Factory(repositoryProvider);
  }

  public static UploadFileManage newInstance(Repository repository) {
    return new UploadFileManage(repository);
  }
}
