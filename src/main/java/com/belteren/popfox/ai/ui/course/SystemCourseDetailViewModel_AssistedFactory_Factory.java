/*
 * Exposes SystemCourseDetailViewModel_AssistedFactory to the dependency graph. create() stores one
 * repository provider; get() forwards that provider to newInstance, which constructs the assisted
 * factory, so all factories made by one wrapper share the same provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemCourseDetailViewModel_AssistedFactory_Factory implements Factory<SystemCourseDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public SystemCourseDetailViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemCourseDetailViewModel_AssistedFactory get() {
    // Every call constructs a separate assisted factory instead of returning a cached one.
    return newInstance(repositoryProvider);
  }

  public static SystemCourseDetailViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new SystemCourseDetailViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static helper that constructs the assisted factory directly from a provider.
   */
  public static SystemCourseDetailViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new SystemCourseDetailViewModel_AssistedFactory(repository);
  }
}
