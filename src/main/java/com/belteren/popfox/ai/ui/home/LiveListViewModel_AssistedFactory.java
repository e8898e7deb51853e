/*
 * Builds LiveListViewModel instances for a Hilt view model factory map. It holds a Repository
 * provider and resolves it only when a view model is created.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LiveListViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveListViewModel> {
  private final Provider<Repository> repository;

  @Inject
  LiveListViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public LiveListViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle goes unused, and every call constructs a fresh LiveListViewModel from
    // the provider's returned Repository.
    return new LiveListViewModel(repository.get());
  }
}
