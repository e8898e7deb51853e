/*
 * Constructs EvaluationResultViewModel objects, each handed a Repository drawn from an injected
 * Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EvaluationResultViewModel_AssistedFactory implements ViewModelAssistedFactory<EvaluationResultViewModel> {
  private final Provider<Repository> repository;

  @Inject
  EvaluationResultViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public EvaluationResultViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is not used; repository.get() runs inside create, so the Repository is
    // resolved for each ViewModel rather than when this factory is built.
    return new EvaluationResultViewModel(repository.get());
  }
}
