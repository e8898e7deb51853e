/*
 * Dagger Factory that produces ClassRoomStatisticsViewModel_AssistedFactory instances around a
 * stored Repository provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRoomStatisticsViewModel_AssistedFactory_Factory implements Factory<ClassRoomStatisticsViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ClassRoomStatisticsViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassRoomStatisticsViewModel_AssistedFactory get() {
    // Each call yields a separate assisted factory; the provider is forwarded as it is, so no
    // Repository is resolved at this step.
    return newInstance(repositoryProvider);
  }

  public static ClassRoomStatisticsViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ClassRoomStatisticsViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static builder that bypasses the Factory wrapper that create returns.
   */
  public static ClassRoomStatisticsViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new ClassRoomStatisticsViewModel_AssistedFactory(repository);
  }
}
