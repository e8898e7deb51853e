/*
 * Each create call takes a Repository from the injected provider and builds a new
 * DownloadFileViewModel with it as the only constructor argument.
 */
package com.belteren.popfox.ai.logic.dao;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds DownloadFileViewModel instances for the ViewModel map bound in
 * DownloadFileViewModel_HiltModule.
 */
public final class DownloadFileViewModel_AssistedFactory implements ViewModelAssistedFactory<DownloadFileViewModel> {
  private final Provider<Repository> repository;

  @Inject
  DownloadFileViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public DownloadFileViewModel create(SavedStateHandle savedStateHandle) {
    // The Repository is fetched here, when the ViewModel is created, not when this factory is
    // injected.
    return new DownloadFileViewModel(repository.get());
  }
}
