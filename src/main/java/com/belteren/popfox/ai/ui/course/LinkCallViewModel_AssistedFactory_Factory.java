/*
 * Dagger Factory supplying LinkCallViewModel_AssistedFactory instances from a stored Repository
 * provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkCallViewModel_AssistedFactory_Factory implements Factory<LinkCallViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public LinkCallViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkCallViewModel_AssistedFactory get() {
    // Produces a new assisted factory on each call and passes the provider on unresolved, leaving
    // the Repository lookup to create.
    return newInstance(repositoryProvider);
  }

  public static LinkCallViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new LinkCallViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that does not require building this Factory through create.
   */
  public static LinkCallViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new LinkCallViewModel_AssistedFactory(repository);
  }
}
