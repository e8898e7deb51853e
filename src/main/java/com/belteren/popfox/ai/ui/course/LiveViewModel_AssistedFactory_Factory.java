/*
 * Provides LiveViewModel_AssistedFactory to the dependency graph. The static create() stores a
 * repository provider, and get() hands it to newInstance, which constructs the assisted factory.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_AssistedFactory_Factory implements Factory<LiveViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public LiveViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveViewModel_AssistedFactory get() {
    // Each get() yields a distinct assisted factory instance; all of them share the one provider
    // held here.
    return newInstance(repositoryProvider);
  }

  public static LiveViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new LiveViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Callers that already have a provider can use this directly, without the wrapper.
   */
  public static LiveViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new LiveViewModel_AssistedFactory(repository);
  }
}
