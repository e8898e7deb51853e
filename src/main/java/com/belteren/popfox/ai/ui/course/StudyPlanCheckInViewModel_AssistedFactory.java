/*
 * Produces StudyPlanCheckInViewModel instances for Hilt, with the repository coming from an
 * injected provider that is read once per created ViewModel.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StudyPlanCheckInViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyPlanCheckInViewModel> {
  private final Provider<Repository> repository;

  @Inject
  StudyPlanCheckInViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public StudyPlanCheckInViewModel create(SavedStateHandle arg0) {
    // The provider is read here, not at construction, so the repository is resolved lazily; the
    // SavedStateHandle does not reach the ViewModel.
    return new StudyPlanCheckInViewModel(repository.get());
  }
}
