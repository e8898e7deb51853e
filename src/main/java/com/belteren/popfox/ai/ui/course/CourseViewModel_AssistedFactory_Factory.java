/*
 * Dagger Factory supplying CourseViewModel_AssistedFactory instances from a stored Repository
 * provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModel_AssistedFactory_Factory implements Factory<CourseViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public CourseViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call and forwards the provider without resolving it.
    return newInstance(repositoryProvider);
  }

  public static CourseViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CourseViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the assisted factory directly, for callers that do not need this Factory object.
   */
  public static CourseViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new CourseViewModel_AssistedFactory(repository);
  }
}
