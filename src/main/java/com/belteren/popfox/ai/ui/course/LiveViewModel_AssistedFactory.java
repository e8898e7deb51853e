/*
 * Builds LiveViewModel instances for Hilt from an injected repository provider, fetching the
 * repository when each ViewModel is created.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LiveViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveViewModel> {
  private final Provider<Repository> repository;

  @Inject
  LiveViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public LiveViewModel create(SavedStateHandle arg0) {
    // A new LiveViewModel is made on every call, while the saved-state handle is not forwarded to
    // it.
    return new LiveViewModel(repository.get());
  }
}
