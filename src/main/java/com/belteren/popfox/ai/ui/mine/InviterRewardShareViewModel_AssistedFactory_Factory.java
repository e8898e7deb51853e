/*
 * Supplies InviterRewardShareViewModel_AssistedFactory to Dagger: get and the static newInstance
 * wrap the held Repository provider in a new assisted factory, and create builds this wrapper
 * around a given provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviterRewardShareViewModel_AssistedFactory_Factory implements Factory<InviterRewardShareViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public InviterRewardShareViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviterRewardShareViewModel_AssistedFactory get() {
    // Forwards the provider unchanged instead of calling get on it, so no Repository is resolved
    // until a view model is actually created.
    return newInstance(repositoryProvider);
  }

  public static InviterRewardShareViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new InviterRewardShareViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static InviterRewardShareViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new InviterRewardShareViewModel_AssistedFactory(repository);
  }
}
