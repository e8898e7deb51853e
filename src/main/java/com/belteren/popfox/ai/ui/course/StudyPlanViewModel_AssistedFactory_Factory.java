/*
 * Supplies StudyPlanViewModel_AssistedFactory to the dependency graph. The static create() wraps a
 * repository provider, and get() passes it to newInstance to construct the assisted factory.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyPlanViewModel_AssistedFactory_Factory implements Factory<StudyPlanViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public StudyPlanViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyPlanViewModel_AssistedFactory get() {
    // No caching happens here: repeated calls return separate assisted factories that all share
    // the stored provider.
    return newInstance(repositoryProvider);
  }

  public static StudyPlanViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new StudyPlanViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a provider build the assisted factory directly.
   */
  public static StudyPlanViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new StudyPlanViewModel_AssistedFactory(repository);
  }
}
