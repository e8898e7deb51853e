/*
 * A Dagger factory that produces PopUpAdViewModel_AssistedFactory objects. The static create wraps
 * a Repository provider, and get hands that same provider to newInstance unresolved.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopUpAdViewModel_AssistedFactory_Factory implements Factory<PopUpAdViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public PopUpAdViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopUpAdViewModel_AssistedFactory get() {
    // Supplies the provider itself, which defers the Repository lookup until a PopUpAdViewModel is
    // requested from the assisted factory.
    return newInstance(repositoryProvider);
  }

  public static PopUpAdViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new PopUpAdViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static PopUpAdViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new PopUpAdViewModel_AssistedFactory(repository);
  }
}
