/*
 * Builds ExamViewModel instances for the view model factory map, handing each one a Repository and
 * leaving the SavedStateHandle argument unused.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExamViewModel_AssistedFactory implements ViewModelAssistedFactory<ExamViewModel> {
  /**
   * Held as a Provider, so a Repository is fetched only when create runs, not when this factory is
   * built.
   */
  private final Provider<Repository> repository;

  @Inject
  ExamViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ExamViewModel create(SavedStateHandle arg0) {
    return new ExamViewModel(repository.get());
  }
}
