/*
 * A Dagger factory that produces BadgeViewModel_AssistedFactory objects. The static create wraps a
 * Repository provider, and get forwards that same provider to newInstance without resolving it.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeViewModel_AssistedFactory_Factory implements Factory<BadgeViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public BadgeViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BadgeViewModel_AssistedFactory get() {
    // Hands over the provider rather than a resolved Repository, so the repository is only
    // obtained when a BadgeViewModel is constructed.
    return newInstance(repositoryProvider);
  }

  public static BadgeViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new BadgeViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static BadgeViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new BadgeViewModel_AssistedFactory(repository);
  }
}
