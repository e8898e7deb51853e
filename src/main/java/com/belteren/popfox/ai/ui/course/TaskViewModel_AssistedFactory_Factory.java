/*
 * Supplies TaskViewModel_AssistedFactory to the dependency graph. The static create() wraps one
 * repository provider, and get() hands it to newInstance, which constructs the assisted factory.
 */
package com.belteren.popfox.ai.ui.course;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_AssistedFactory_Factory implements Factory<TaskViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public TaskViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskViewModel_AssistedFactory get() {
    // Repeated calls give separate assisted factories, all built on the one stored provider.
    return newInstance(repositoryProvider);
  }

  public static TaskViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new TaskViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the assisted factory straight from a provider, skipping this wrapper.
   */
  public static TaskViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new TaskViewModel_AssistedFactory(repository);
  }
}
