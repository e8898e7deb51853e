/*
 * Builds HomeViewModel instances for a Hilt view model factory map. It stores a Repository
 * provider and resolves it only when create is called.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<Repository> repository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored, and each call returns a new HomeViewModel around the
    // provider's Repository.
    return new HomeViewModel(repository.get());
  }
}
