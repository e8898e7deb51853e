/*
 * Dagger's factory for the assisted factory: get and newInstance both build a new
 * DownloadCourseViewModel_AssistedFactory around the same Repository provider, so a Repository is
 * only requested once a ViewModel is created.
 */
package com.belteren.popfox.ai.logic.dao;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DownloadCourseViewModel_AssistedFactory. It holds the Repository provider, not
 * a Repository.
 */
public final class DownloadCourseViewModel_AssistedFactory_Factory implements Factory<DownloadCourseViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public DownloadCourseViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadCourseViewModel_AssistedFactory get() {
    // Each get returns a fresh instance; nothing is cached here.
    return newInstance(repositoryProvider);
  }

  public static DownloadCourseViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new DownloadCourseViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static entry that get uses, and that callers can use directly when they already hold a
   * provider.
   */
  public static DownloadCourseViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new DownloadCourseViewModel_AssistedFactory(repository);
  }
}
