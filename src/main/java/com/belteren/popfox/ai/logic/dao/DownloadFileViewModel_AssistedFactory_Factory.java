/*
 * Dagger's factory for the assisted factory: get and newInstance both build a new
 * DownloadFileViewModel_AssistedFactory around the same Repository provider, so a Repository is
 * only requested once a ViewModel is created.
 */
package com.belteren.popfox.ai.logic.dao;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadFileViewModel_AssistedFactory. It holds the Repository provider, not a
 * Repository.
 */
public final class DownloadFileViewModel_AssistedFactory_Factory implements Factory<DownloadFileViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public DownloadFileViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFileViewModel_AssistedFactory get() {
    // Each get returns a fresh instance; nothing is cached here.
    return newInstance(repositoryProvider);
  }

  public static DownloadFileViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DownloadFileViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static entry that get uses, and that callers can use directly when they already hold a
   * provider.
   */
  public static DownloadFileViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new DownloadFileViewModel_AssistedFactory(repository);
  }
}
