/*
 * Produces HomeWorkViewModel instances, resolving a Repository through the injected provider only
 * at the time create is called.
 */
package com.belteren.popfox.ai.ui.light;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeWorkViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeWorkViewModel> {
  private final Provider<Repository> repository;

  @Inject
  HomeWorkViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public HomeWorkViewModel create(SavedStateHandle arg0) {
    // SavedStateHandle is ignored; each create call performs a new repository.get() and passes its
    // result straight to the view model.
    return new HomeWorkViewModel(repository.get());
  }
}
