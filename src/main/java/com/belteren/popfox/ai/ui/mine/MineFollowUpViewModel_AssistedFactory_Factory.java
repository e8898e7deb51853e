/*
 * Supplies MineFollowUpViewModel_AssistedFactory to Dagger: get and the static newInstance wrap
 * the held Repository provider in a new assisted factory, while create builds this wrapper around
 * a given provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFollowUpViewModel_AssistedFactory_Factory implements Factory<MineFollowUpViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public MineFollowUpViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineFollowUpViewModel_AssistedFactory get() {
    // Passes the provider itself rather than its value, so no Repository is resolved here.
    return newInstance(repositoryProvider);
  }

  public static MineFollowUpViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MineFollowUpViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MineFollowUpViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new MineFollowUpViewModel_AssistedFactory(repository);
  }
}
