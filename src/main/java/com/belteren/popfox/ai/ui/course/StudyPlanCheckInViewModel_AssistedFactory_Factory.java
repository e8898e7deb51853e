/*
 * Makes StudyPlanCheckInViewModel_AssistedFactory available to the dependency graph. create()
 * captures a single repository provider, and each get() delegates to newInstance with that
 * provider, so every assisted factory built here reads from the same source.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyPlanCheckInViewModel_AssistedFactory_Factory implements Factory<StudyPlanCheckInViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public StudyPlanCheckInViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyPlanCheckInViewModel_AssistedFactory get() {
    // Does not cache its result: each call constructs a new assisted factory around the stored
    // provider.
    return newInstance(repositoryProvider);
  }

  public static StudyPlanCheckInViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new StudyPlanCheckInViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds the assisted factory without going through this wrapper.
   */
  public static StudyPlanCheckInViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new StudyPlanCheckInViewModel_AssistedFactory(repository);
  }
}
