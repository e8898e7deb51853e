/*
 * Dagger Factory that yields EvaluationResultViewModel_AssistedFactory instances around a held
 * Repository provider.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationResultViewModel_AssistedFactory_Factory implements Factory<EvaluationResultViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public EvaluationResultViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EvaluationResultViewModel_AssistedFactory get() {
    // Delegates to newInstance and creates a separate assisted factory on each call, with the
    // provider passed through unresolved.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps a provider in this Factory; nothing is read from the provider until get has run and
   * create is called.
   */
  public static EvaluationResultViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new EvaluationResultViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static EvaluationResultViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new EvaluationResultViewModel_AssistedFactory(repository);
  }
}
