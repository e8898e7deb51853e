/*
 * Dagger factory that yields LoginViewModel_AssistedFactory objects, handing each the same
 * Repository provider it was built with.
 */
package com.belteren.popfox.ai.ui.login;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and the provider itself is passed so the Repository
    // is resolved later, inside create.
    return newInstance(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Builds an assisted factory straight from a provider, without needing an instance of this
   * wrapper.
   */
  public static LoginViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new LoginViewModel_AssistedFactory(repository);
  }
}
