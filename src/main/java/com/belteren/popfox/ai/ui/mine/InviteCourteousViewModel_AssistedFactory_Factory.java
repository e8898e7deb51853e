/*
 * Supplies InviteCourteousViewModel_AssistedFactory objects to Dagger. create wraps one Repository
 * provider, and every get builds a new assisted factory that holds that same provider.
 */
package com.belteren.popfox.ai.ui.mine;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCourteousViewModel_AssistedFactory_Factory implements Factory<InviteCourteousViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public InviteCourteousViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteCourteousViewModel_AssistedFactory get() {
    // Passes the provider rather than a Repository, so no repository is resolved until the
    // assisted factory's create runs.
    return newInstance(repositoryProvider);
  }

  public static InviteCourteousViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new InviteCourteousViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Shared by get and any caller holding only a provider. It returns a fresh assisted factory on
   * each call.
   */
  public static InviteCourteousViewModel_AssistedFactory newInstance(
      Provider<Repository> repository) {
    return new InviteCourteousViewModel_AssistedFactory(repository);
  }
}
