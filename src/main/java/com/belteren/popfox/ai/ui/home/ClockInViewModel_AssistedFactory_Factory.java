/*
 * A Dagger factory that produces ClockInViewModel_AssistedFactory objects. create wraps a
 * Repository provider, and get passes that provider straight through newInstance without resolving
 * it.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInViewModel_AssistedFactory_Factory implements Factory<ClockInViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ClockInViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClockInViewModel_AssistedFactory get() {
    // Supplies the provider instead of a Repository, so the repository is fetched only when a
    // ClockInViewModel is built.
    return newInstance(repositoryProvider);
  }

  public static ClockInViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ClockInViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ClockInViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new ClockInViewModel_AssistedFactory(repository);
  }
}
