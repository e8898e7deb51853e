/*
 * A Dagger factory producing HomeWorkViewModel_AssistedFactory objects, each holding the same
 * Repository provider this factory was built with.
 */
package com.belteren.popfox.ai.ui.light;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkViewModel_AssistedFactory_Factory implements Factory<HomeWorkViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HomeWorkViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeWorkViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory per call; only the provider is passed on, so no Repository
    // is fetched at this stage.
    return newInstance(repositoryProvider);
  }

  /**
   * A static shortcut for constructing this factory from a Repository provider.
   */
  public static HomeWorkViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new HomeWorkViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static HomeWorkViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new HomeWorkViewModel_AssistedFactory(repository);
  }
}
