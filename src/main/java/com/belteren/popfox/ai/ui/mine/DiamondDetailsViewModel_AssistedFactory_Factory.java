/*
 * Dagger factory that yields DiamondDetailsViewModel_AssistedFactory objects, handing each one the
 * same Repository provider it was constructed with.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiamondDetailsViewModel_AssistedFactory_Factory implements Factory<DiamondDetailsViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public DiamondDetailsViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiamondDetailsViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and the provider itself is passed so the Repository
    // is resolved later, inside create.
    return newInstance(repositoryProvider);
  }

  public static DiamondDetailsViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DiamondDetailsViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Builds an assisted factory straight from a provider, without needing an instance of this
   * wrapper class.
   */
  public static DiamondDetailsViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new DiamondDetailsViewModel_AssistedFactory(repository);
  }
}
