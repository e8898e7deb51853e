/*
 * Builds HomeViewModel_AssistedFactory for Dagger. get() and the static newInstance each construct
 * a new factory around the stored Repository provider, so every get() call returns a separate
 * instance rather than a cached one.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomeViewModel_AssistedFactory. It holds the Repository provider, not a
 * Repository.
 */
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * newInstance never calls get() on the provider; it hands the provider over as it is, so no
   * Repository is requested at this point.
   */
  public static HomeViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new HomeViewModel_AssistedFactory(repository);
  }
}
