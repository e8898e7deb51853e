/*
 * A Dagger factory that yields AlbumDetailViewModel_AssistedFactory objects, all wrapping the
 * single Repository provider passed to its constructor.
 */
package com.belteren.popfox.ai.ui.light;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumDetailViewModel_AssistedFactory_Factory implements Factory<AlbumDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public AlbumDetailViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlbumDetailViewModel_AssistedFactory get() {
    // Every get creates a new assisted factory and forwards the provider unresolved, so obtaining
    // a Repository is deferred until create runs.
    return newInstance(repositoryProvider);
  }

  /**
   * A static way to build this factory from a Repository provider, same as using the constructor.
   */
  public static AlbumDetailViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new AlbumDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AlbumDetailViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new AlbumDetailViewModel_AssistedFactory(repository);
  }
}
