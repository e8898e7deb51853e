/*
 * Builds VideoCheckInViewModel instances, resolving a Repository from the injected provider only
 * when create runs.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoCheckInViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoCheckInViewModel> {
  private final Provider<Repository> repository;

  @Inject
  VideoCheckInViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public VideoCheckInViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument goes unused, and each call asks the provider again instead of
    // holding a Repository from an earlier call.
    return new VideoCheckInViewModel(repository.get());
  }
}
