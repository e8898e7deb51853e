/*
 * Dagger Factory that yields AbilityAssessmentViewModel_AssistedFactory instances built around a
 * stored Repository provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbilityAssessmentViewModel_AssistedFactory_Factory implements Factory<AbilityAssessmentViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public AbilityAssessmentViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AbilityAssessmentViewModel_AssistedFactory get() {
    // Delegates to newInstance, so get and direct construction produce the same kind of object;
    // each call returns a new one.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps a provider in this Factory; the provider is only read later, after get has run and
   * create is called.
   */
  public static AbilityAssessmentViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new AbilityAssessmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AbilityAssessmentViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new AbilityAssessmentViewModel_AssistedFactory(repository);
  }
}
