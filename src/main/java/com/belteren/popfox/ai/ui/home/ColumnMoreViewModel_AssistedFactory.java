/*
 * Builds ColumnMoreViewModel instances for a Hilt view model factory map. It keeps a Repository
 * provider and resolves it only when a view model is created.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ColumnMoreViewModel_AssistedFactory implements ViewModelAssistedFactory<ColumnMoreViewModel> {
  private final Provider<Repository> repository;

  @Inject
  ColumnMoreViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ColumnMoreViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored, and each call produces a fresh ColumnMoreViewModel using
    // the provider's returned Repository.
    return new ColumnMoreViewModel(repository.get());
  }
}
