/*
 * Supplies UploadTaskViewModel_AssistedFactory instances to Dagger. Both get and the static
 * newInstance build a fresh assisted factory, and the static create wraps a Repository provider
 * into this factory.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadTaskViewModel_AssistedFactory_Factory implements Factory<UploadTaskViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public UploadTaskViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Hands over the provider itself, not a Repository, so resolution waits until a view model is
   * created.
   */
  @Override
  public UploadTaskViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static UploadTaskViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new UploadTaskViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static UploadTaskViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new UploadTaskViewModel_AssistedFactory(repository);
  }
}
