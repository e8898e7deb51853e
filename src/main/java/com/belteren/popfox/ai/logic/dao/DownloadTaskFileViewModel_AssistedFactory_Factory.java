/*
 * Dagger's factory for the assisted factory: get and newInstance both build a new
 * DownloadTaskFileViewModel_AssistedFactory around the same Repository provider, so a Repository
 * is only requested once a ViewModel is created.
 */
package com.belteren.popfox.ai.logic.dao;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadTaskFileViewModel_AssistedFactory. It holds the Repository provider,
 * not a Repository.
 */
public final class DownloadTaskFileViewModel_AssistedFactory_Factory implements Factory<DownloadTaskFileViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public DownloadTaskFileViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadTaskFileViewModel_AssistedFactory get() {
    // Each get returns a fresh instance; nothing is cached here.
    return newInstance(repositoryProvider);
  }

  public static DownloadTaskFileViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DownloadTaskFileViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static entry that get uses, and that callers can use directly when they already hold a
   * provider.
   */
  public static DownloadTaskFileViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new DownloadTaskFileViewModel_AssistedFactory(repository);
  }
}
