/*
 * Dagger Factory producing VideoViewModel_AssistedFactory objects from a held Repository provider.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_AssistedFactory_Factory implements Factory<VideoViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public VideoViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on each call and passes the provider through without
    // resolving it.
    return newInstance(repositoryProvider);
  }

  public static VideoViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new VideoViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Lets callers construct the assisted factory directly, without first building this Factory
   * through create.
   */
  public static VideoViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new VideoViewModel_AssistedFactory(repository);
  }
}
