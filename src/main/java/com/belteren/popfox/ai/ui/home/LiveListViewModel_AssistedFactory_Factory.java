/*
 * A Dagger factory that produces LiveListViewModel_AssistedFactory objects. create wraps a
 * Repository provider, and get forwards that provider to newInstance without resolving it.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListViewModel_AssistedFactory_Factory implements Factory<LiveListViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public LiveListViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveListViewModel_AssistedFactory get() {
    // Passes the provider rather than a Repository, so the repository is obtained only when a
    // LiveListViewModel is actually constructed.
    return newInstance(repositoryProvider);
  }

  public static LiveListViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new LiveListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LiveListViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new LiveListViewModel_AssistedFactory(repository);
  }
}
