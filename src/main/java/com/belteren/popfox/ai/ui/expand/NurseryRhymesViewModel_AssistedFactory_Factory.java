/*
 * Dagger Factory for NurseryRhymesViewModel_AssistedFactory. Its get passes the held Repository
 * provider into a new assisted factory, and the static create and newInstance offer the same
 * construction without an existing Factory instance.
 */
package com.belteren.popfox.ai.ui.expand;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NurseryRhymesViewModel_AssistedFactory_Factory implements Factory<NurseryRhymesViewModel_AssistedFactory> {
  /**
   * Stored once and forwarded to every assisted factory this Factory makes.
   */
  private final Provider<Repository> repositoryProvider;

  public NurseryRhymesViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NurseryRhymesViewModel_AssistedFactory get() {
    // Produces a new object on every call.
    return newInstance(repositoryProvider);
  }

  public static NurseryRhymesViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new NurseryRhymesViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Shares its construction step with get.
   */
  public static NurseryRhymesViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new NurseryRhymesViewModel_AssistedFactory(repository);
  }
}
