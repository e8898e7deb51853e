/*
 * A Dagger factory that produces ColumnMoreViewModel_AssistedFactory objects. The static create
 * wraps a Repository provider, and get forwards the provider itself to newInstance, leaving it
 * unresolved at this point.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnMoreViewModel_AssistedFactory_Factory implements Factory<ColumnMoreViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ColumnMoreViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ColumnMoreViewModel_AssistedFactory get() {
    // Hands on the provider rather than a resolved Repository, which delays the lookup until a
    // ColumnMoreViewModel is constructed.
    return newInstance(repositoryProvider);
  }

  public static ColumnMoreViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ColumnMoreViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ColumnMoreViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new ColumnMoreViewModel_AssistedFactory(repository);
  }
}
