/*
 * Dagger Factory that supplies ReviewsRemindViewModel_AssistedFactory instances from a stored
 * Repository provider.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsRemindViewModel_AssistedFactory_Factory implements Factory<ReviewsRemindViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ReviewsRemindViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsRemindViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory and passes it the provider itself, not a
    // resolved Repository, so no Repository is fetched here.
    return newInstance(repositoryProvider);
  }

  public static ReviewsRemindViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ReviewsRemindViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static construction path that skips the Factory wrapper; create, by contrast, wraps the
   * provider for later get calls.
   */
  public static ReviewsRemindViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new ReviewsRemindViewModel_AssistedFactory(repository);
  }
}
