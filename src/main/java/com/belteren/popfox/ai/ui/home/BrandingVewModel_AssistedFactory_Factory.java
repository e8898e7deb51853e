/*
 * A Dagger factory that produces BrandingVewModel_AssistedFactory objects. create wraps the
 * Repository provider, and get passes it through newInstance, so nothing is resolved from the
 * provider here.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandingVewModel_AssistedFactory_Factory implements Factory<BrandingVewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public BrandingVewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrandingVewModel_AssistedFactory get() {
    // Forwards the provider itself, so the Repository lookup waits until a BrandingVewModel is
    // actually requested.
    return newInstance(repositoryProvider);
  }

  public static BrandingVewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new BrandingVewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static BrandingVewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new BrandingVewModel_AssistedFactory(repository);
  }
}
