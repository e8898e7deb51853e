/*
 * Supplies MineOrderViewModel_AssistedFactory to Dagger: get and the static newInstance wrap the
 * stored Repository provider in a fresh assisted factory, and create builds this wrapper around a
 * given provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineOrderViewModel_AssistedFactory_Factory implements Factory<MineOrderViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public MineOrderViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineOrderViewModel_AssistedFactory get() {
    // Hands over the provider unchanged, so no Repository is resolved until a view model is
    // created.
    return newInstance(repositoryProvider);
  }

  public static MineOrderViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MineOrderViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MineOrderViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new MineOrderViewModel_AssistedFactory(repository);
  }
}
