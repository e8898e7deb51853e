/*
 * Supplies ExamViewModel_AssistedFactory to Dagger: get and the static newInstance both wrap the
 * stored Repository provider in a new assisted factory, while create builds this wrapper around a
 * given provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamViewModel_AssistedFactory_Factory implements Factory<ExamViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ExamViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamViewModel_AssistedFactory get() {
    // Passes the provider itself rather than its value, so no Repository is resolved until a view
    // model is created.
    return newInstance(repositoryProvider);
  }

  public static ExamViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ExamViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ExamViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new ExamViewModel_AssistedFactory(repository);
  }
}
