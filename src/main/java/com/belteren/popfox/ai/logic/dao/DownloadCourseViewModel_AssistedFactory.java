/*
 * Each create call takes a Repository from the injected provider and builds a new
 * DownloadCourseViewModel with it as the only constructor argument.
 */
package com.belteren.popfox.ai.logic.dao;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds DownloadCourseViewModel instances for the ViewModel map bound in
 * DownloadCourseViewModel_HiltModule.
 */
public final class DownloadCourseViewModel_AssistedFactory implements ViewModelAssistedFactory<DownloadCourseViewModel> {
  private final Provider<Repository> repository;

  @Inject
  DownloadCourseViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public DownloadCourseViewModel create(SavedStateHandle savedStateHandle) {
    // The Repository is fetched here, when the ViewModel is created, not when this factory is
    // injected.
    return new DownloadCourseViewModel(repository.get());
  }
}
