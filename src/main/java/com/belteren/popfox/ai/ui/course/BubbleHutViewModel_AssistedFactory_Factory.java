/*
 * Dagger Factory supplying BubbleHutViewModel_AssistedFactory instances from a held Repository
 * provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BubbleHutViewModel_AssistedFactory_Factory implements Factory<BubbleHutViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public BubbleHutViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BubbleHutViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call and hands over the provider unresolved, leaving
    // the Repository lookup to create.
    return newInstance(repositoryProvider);
  }

  public static BubbleHutViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new BubbleHutViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Direct construction path, usable without building this Factory through create.
   */
  public static BubbleHutViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new BubbleHutViewModel_AssistedFactory(repository);
  }
}
