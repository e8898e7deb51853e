/*
 * A Dagger factory producing WatchHistoryViewModel_AssistedFactory objects, each wrapping the same
 * Repository provider that this factory received when built.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchHistoryViewModel_AssistedFactory_Factory implements Factory<WatchHistoryViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public WatchHistoryViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchHistoryViewModel_AssistedFactory get() {
    // Builds a fresh assisted factory on every call, passing along the provider rather than a
    // resolved Repository, so resolution waits until create.
    return newInstance(repositoryProvider);
  }

  /**
   * A static shortcut for constructing this factory from a Repository provider.
   */
  public static WatchHistoryViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new WatchHistoryViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static WatchHistoryViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new WatchHistoryViewModel_AssistedFactory(repository);
  }
}
