/*
 * Creates StudyPlanViewModel instances for Hilt, reading the repository from an injected provider
 * whenever a new ViewModel is requested.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StudyPlanViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyPlanViewModel> {
  private final Provider<Repository> repository;

  @Inject
  StudyPlanViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public StudyPlanViewModel create(SavedStateHandle arg0) {
    // Each call yields a new ViewModel, built from the repository only; the handle argument is not
    // used.
    return new StudyPlanViewModel(repository.get());
  }
}
