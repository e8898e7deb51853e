/*
 * Builds the assisted factory for the search screen's view model when Dagger asks for one. It
 * keeps only the Repository provider it was given, so creating this factory or its product never
 * resolves a Repository; that happens only when the provider itself is asked.
 */
package com.belteren.popfox.ai.ui.search;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SearchViewModel_AssistedFactory. It holds the Repository provider, not a
 * Repository.
 */
public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public SearchViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory and passes it the provider itself rather than a
    // Repository obtained from it.
    return newInstance(repositoryProvider);
  }

  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new SearchViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SearchViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new SearchViewModel_AssistedFactory(repository);
  }
}
