/*
 * Creates ErrorViewModel instances from a Repository provider, for use in a keyed map of view
 * model factories.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ErrorViewModel_AssistedFactory implements ViewModelAssistedFactory<ErrorViewModel> {
  private final Provider<Repository> repository;

  @Inject
  ErrorViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ErrorViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument goes unused; a Repository is fetched from the provider on
    // every call and passed to the constructor.
    return new ErrorViewModel(repository.get());
  }
}
