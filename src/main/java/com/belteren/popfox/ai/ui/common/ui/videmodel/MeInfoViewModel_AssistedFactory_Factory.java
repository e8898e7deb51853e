/*
 * Supplies MeInfoViewModel_AssistedFactory objects and forwards the Repository provider itself,
 * not a resolved Repository, so fetching waits until a view model is actually created.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeInfoViewModel_AssistedFactory_Factory implements Factory<MeInfoViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public MeInfoViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeInfoViewModel_AssistedFactory get() {
    // The provider is passed through without calling get, so no Repository is fetched at this
    // point.
    return newInstance(repositoryProvider);
  }

  public static MeInfoViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MeInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MeInfoViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new MeInfoViewModel_AssistedFactory(repository);
  }
}
