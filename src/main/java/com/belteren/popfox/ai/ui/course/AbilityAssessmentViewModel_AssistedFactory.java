/*
 * Constructs AbilityAssessmentViewModel objects and supplies each with a Repository obtained from
 * an injected Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AbilityAssessmentViewModel_AssistedFactory implements ViewModelAssistedFactory<AbilityAssessmentViewModel> {
  private final Provider<Repository> repository;

  @Inject
  AbilityAssessmentViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public AbilityAssessmentViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is not passed on; repository.get() is called on each create, so the
    // Repository lookup waits until a ViewModel is actually needed.
    return new AbilityAssessmentViewModel(repository.get());
  }
}
