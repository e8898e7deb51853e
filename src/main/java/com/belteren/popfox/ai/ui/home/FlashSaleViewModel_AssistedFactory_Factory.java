/*
 * A Dagger factory that produces FlashSaleViewModel_AssistedFactory objects. create wraps a
 * Repository provider, and get passes that provider through newInstance, so no Repository is
 * obtained here.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashSaleViewModel_AssistedFactory_Factory implements Factory<FlashSaleViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public FlashSaleViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlashSaleViewModel_AssistedFactory get() {
    // Forwards the provider itself, deferring Repository retrieval until a FlashSaleViewModel is
    // requested from the assisted factory.
    return newInstance(repositoryProvider);
  }

  public static FlashSaleViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new FlashSaleViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static FlashSaleViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new FlashSaleViewModel_AssistedFactory(repository);
  }
}
