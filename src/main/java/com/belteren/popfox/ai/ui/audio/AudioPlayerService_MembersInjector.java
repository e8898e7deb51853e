/*
 * Sets the repository field on an AudioPlayerService, either from the stored provider through
 * injectMembers or directly through the static injectRepository, which both paths share as the
 * only place the field is written.
 */
package com.belteren.popfox.ai.ui.audio;

import com.belteren.popfox.ai.logic.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<Repository> repositoryProvider;

  public AudioPlayerService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AudioPlayerService> create(
      Provider<Repository> repositoryProvider) {
    return new AudioPlayerService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {
    // The provider is queried on each call, so each injected service receives whatever the
    // provider returns at that moment.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AudioPlayerService instance, Repository repository) {
    instance.repository = repository;
  }
}
