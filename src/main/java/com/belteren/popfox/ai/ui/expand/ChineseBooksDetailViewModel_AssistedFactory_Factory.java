/*
 * Dagger factory for ChineseBooksDetailViewModel_AssistedFactory: create wraps a Repository
 * provider once, and every get call builds a fresh assisted factory from that same provider
 * through newInstance.
 */
package com.belteren.popfox.ai.ui.expand;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChineseBooksDetailViewModel_AssistedFactory_Factory implements Factory<ChineseBooksDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ChineseBooksDetailViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChineseBooksDetailViewModel_AssistedFactory get() {
    // Hands over the provider itself rather than repositoryProvider.get(), so the Repository
    // lookup stays deferred until a ViewModel is created.
    return newInstance(repositoryProvider);
  }

  public static ChineseBooksDetailViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ChineseBooksDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static construction path that needs no factory instance; both get and outside callers go
   * through it.
   */
  public static ChineseBooksDetailViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new ChineseBooksDetailViewModel_AssistedFactory(repository);
  }
}
