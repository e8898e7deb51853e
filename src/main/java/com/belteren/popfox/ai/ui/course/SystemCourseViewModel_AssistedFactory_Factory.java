/*
 * Provides SystemCourseViewModel_AssistedFactory to the dependency graph. create() captures a
 * repository provider, and get() forwards it to newInstance, which constructs the assisted factory
 * around it.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemCourseViewModel_AssistedFactory_Factory implements Factory<SystemCourseViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public SystemCourseViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemCourseViewModel_AssistedFactory get() {
    // Nothing is cached: each call returns a separate assisted factory sharing the provider held
    // in this wrapper.
    return newInstance(repositoryProvider);
  }

  public static SystemCourseViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new SystemCourseViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a provider is already at hand.
   */
  public static SystemCourseViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new SystemCourseViewModel_AssistedFactory(repository);
  }
}
