/*
 * Supplies LogisticsInfoViewModel_AssistedFactory to Dagger: get and the static newInstance wrap
 * the held Repository provider in a new assisted factory, while create builds this wrapper around
 * a given provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsInfoViewModel_AssistedFactory_Factory implements Factory<LogisticsInfoViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public LogisticsInfoViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogisticsInfoViewModel_AssistedFactory get() {
    // Hands over the provider itself rather than calling get on it, so no Repository is resolved
    // until a view model is created.
    return newInstance(repositoryProvider);
  }

  public static LogisticsInfoViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new LogisticsInfoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LogisticsInfoViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new LogisticsInfoViewModel_AssistedFactory(repository);
  }
}
