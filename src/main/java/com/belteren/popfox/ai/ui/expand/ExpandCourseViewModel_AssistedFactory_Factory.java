/*
 * Dagger Factory for ExpandCourseViewModel_AssistedFactory that keeps a Repository provider and
 * wraps it in a new assisted factory on each get. The static create builds this Factory, and the
 * static newInstance builds the assisted factory directly.
 */
package com.belteren.popfox.ai.ui.expand;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandCourseViewModel_AssistedFactory_Factory implements Factory<ExpandCourseViewModel_AssistedFactory> {
  /**
   * This provider is handed on unchanged and is never resolved here.
   */
  private final Provider<Repository> repositoryProvider;

  public ExpandCourseViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpandCourseViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory, not a cached one.
    return newInstance(repositoryProvider);
  }

  public static ExpandCourseViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ExpandCourseViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Gives the same result as get, for callers that hold a provider but no Factory.
   */
  public static ExpandCourseViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new ExpandCourseViewModel_AssistedFactory(repository);
  }
}
