/*
 * Dagger factory for BooksDetailViewModel_AssistedFactory: create wraps a Repository provider
 * once, and every get call builds a fresh assisted factory from that same provider through
 * newInstance.
 */
package com.belteren.popfox.ai.ui.expand;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksDetailViewModel_AssistedFactory_Factory implements Factory<BooksDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public BooksDetailViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BooksDetailViewModel_AssistedFactory get() {
    // Passes the provider itself rather than a resolved Repository, keeping the lookup deferred
    // until create.
    return newInstance(repositoryProvider);
  }

  public static BooksDetailViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new BooksDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static construction path that needs no factory instance; get delegates here.
   */
  public static BooksDetailViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new BooksDetailViewModel_AssistedFactory(repository);
  }
}
