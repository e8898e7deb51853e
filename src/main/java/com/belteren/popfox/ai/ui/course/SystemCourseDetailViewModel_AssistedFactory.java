/*
 * Builds SystemCourseDetailViewModel instances for Hilt, drawing the repository from an injected
 * provider at the moment each ViewModel is created.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SystemCourseDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<SystemCourseDetailViewModel> {
  private final Provider<Repository> repository;

  @Inject
  SystemCourseDetailViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public SystemCourseDetailViewModel create(SavedStateHandle arg0) {
    // The repository is fetched through the provider on every call instead of being held directly,
    // and the saved-state handle is not handed to the ViewModel.
    return new SystemCourseDetailViewModel(repository.get());
  }
}
