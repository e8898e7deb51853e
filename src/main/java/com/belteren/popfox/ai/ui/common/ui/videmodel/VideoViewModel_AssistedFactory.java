/*
 * Creates VideoViewModel instances, each given a Repository from an injected Provider.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoViewModel> {
  private final Provider<Repository> repository;

  @Inject
  VideoViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public VideoViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle goes unused; the provider is queried on each create call rather than
    // when this factory is constructed.
    return new VideoViewModel(repository.get());
  }
}
