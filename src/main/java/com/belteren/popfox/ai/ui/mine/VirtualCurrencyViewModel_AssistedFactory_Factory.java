/*
 * Dagger factory for VirtualCurrencyViewModel_AssistedFactory: create stores a Repository
 * provider, and each get call returns a new assisted factory built around that same provider via
 * newInstance.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualCurrencyViewModel_AssistedFactory_Factory implements Factory<VirtualCurrencyViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public VirtualCurrencyViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualCurrencyViewModel_AssistedFactory get() {
    // Passes the provider itself, not a resolved Repository, so no repository is fetched until a
    // view model is actually created.
    return newInstance(repositoryProvider);
  }

  public static VirtualCurrencyViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new VirtualCurrencyViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static VirtualCurrencyViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new VirtualCurrencyViewModel_AssistedFactory(repository);
  }
}
