/*
 * Dagger Factory returning CourseDownloadViewModel_AssistedFactory instances built from a held
 * Repository provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadViewModel_AssistedFactory_Factory implements Factory<CourseDownloadViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public CourseDownloadViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseDownloadViewModel_AssistedFactory get() {
    // Builds a fresh assisted factory on each call and gives it the provider itself rather than a
    // Repository.
    return newInstance(repositoryProvider);
  }

  /**
   * Pairs with newInstance: create wraps the provider for later get calls, while newInstance
   * builds the assisted factory at once.
   */
  public static CourseDownloadViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CourseDownloadViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CourseDownloadViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new CourseDownloadViewModel_AssistedFactory(repository);
  }
}
