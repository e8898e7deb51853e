/*
 * Dagger Factory that makes ShareViewModel_AssistedFactory objects from a stored Repository
 * provider. The static create builds the Factory, and the static newInstance builds the assisted
 * factory directly.
 */
package com.belteren.popfox.ai.ui.expand;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_AssistedFactory_Factory implements Factory<ShareViewModel_AssistedFactory> {
  /**
   * Forwarded as is; no Repository is fetched by this class.
   */
  private final Provider<Repository> repositoryProvider;

  public ShareViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareViewModel_AssistedFactory get() {
    // Delegates to newInstance, so both paths build the object the same way.
    return newInstance(repositoryProvider);
  }

  public static ShareViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ShareViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ShareViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new ShareViewModel_AssistedFactory(repository);
  }
}
