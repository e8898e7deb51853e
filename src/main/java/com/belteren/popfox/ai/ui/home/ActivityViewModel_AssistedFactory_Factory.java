/*
 * A Dagger factory that produces ActivityViewModel_AssistedFactory objects. create wraps a
 * Repository provider, and get hands that provider on, so no Repository is resolved at this stage.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_AssistedFactory_Factory implements Factory<ActivityViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ActivityViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivityViewModel_AssistedFactory get() {
    // Passes the provider itself rather than calling get on it, which defers the Repository lookup
    // until a view model is actually built.
    return newInstance(repositoryProvider);
  }

  public static ActivityViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ActivityViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ActivityViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new ActivityViewModel_AssistedFactory(repository);
  }
}
