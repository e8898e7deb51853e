/*
 * Each create call takes a Repository from the injected provider and builds a new
 * DownloadTaskFileViewModel with it as the only constructor argument.
 */
package com.belteren.popfox.ai.logic.dao;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds DownloadTaskFileViewModel instances for the ViewModel map bound in
 * DownloadTaskFileViewModel_HiltModule.
 */
public final class DownloadTaskFileViewModel_AssistedFactory implements ViewModelAssistedFactory<DownloadTaskFileViewModel> {
  private final Provider<Repository> repository;

  @Inject
  DownloadTaskFileViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public DownloadTaskFileViewModel create(SavedStateHandle savedStateHandle) {
    // The Repository is fetched here, when the ViewModel is created, not when this factory is
    // injected.
    return new DownloadTaskFileViewModel(repository.get());
  }
}
