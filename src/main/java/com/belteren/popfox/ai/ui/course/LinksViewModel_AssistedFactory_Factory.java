/*
 * Supplies LinksViewModel_AssistedFactory to the dependency graph. create() wraps one repository
 * provider, and each get() passes that same provider to newInstance to build a new assisted
 * factory.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksViewModel_AssistedFactory_Factory implements Factory<LinksViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public LinksViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinksViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; only the stored provider is shared between them.
    return newInstance(repositoryProvider);
  }

  public static LinksViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new LinksViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Bypasses this wrapper for callers that already hold a provider.
   */
  public static LinksViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new LinksViewModel_AssistedFactory(repository);
  }
}
