/*
 * Supplies CollectionViewModel_AssistedFactory objects and passes along the Repository provider
 * itself rather than a Repository, so the repository is resolved only later, when a view model is
 * created.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_AssistedFactory_Factory implements Factory<CollectionViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public CollectionViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionViewModel_AssistedFactory get() {
    // The provider is handed over without calling get, so building this factory fetches no
    // Repository.
    return newInstance(repositoryProvider);
  }

  public static CollectionViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CollectionViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CollectionViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new CollectionViewModel_AssistedFactory(repository);
  }
}
