/*
 * Dagger factory for VipViewModel_AssistedFactory: create stores a Repository provider, and each
 * get call builds a new assisted factory around that same provider via newInstance.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModel_AssistedFactory_Factory implements Factory<VipViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public VipViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VipViewModel_AssistedFactory get() {
    // Passes the provider, not a resolved Repository, so no repository is fetched until a view
    // model is created.
    return newInstance(repositoryProvider);
  }

  public static VipViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new VipViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static VipViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new VipViewModel_AssistedFactory(repository);
  }
}
