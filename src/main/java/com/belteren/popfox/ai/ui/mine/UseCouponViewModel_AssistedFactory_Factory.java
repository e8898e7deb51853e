/*
 * Supplies UseCouponViewModel_AssistedFactory objects to Dagger. create wraps one Repository
 * provider, and every get builds a new assisted factory that holds that same provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCouponViewModel_AssistedFactory_Factory implements Factory<UseCouponViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public UseCouponViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCouponViewModel_AssistedFactory get() {
    // Passes the provider itself, so the Repository is resolved only when the assisted factory
    // creates a view model.
    return newInstance(repositoryProvider);
  }

  public static UseCouponViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new UseCouponViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Shared by get and outside callers. It returns a fresh assisted factory on each call.
   */
  public static UseCouponViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new UseCouponViewModel_AssistedFactory(repository);
  }
}
