/*
 * Builds PopUpAdViewModel instances for a Hilt view model factory map. It keeps a Repository
 * provider and asks it for a Repository only inside create.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PopUpAdViewModel_AssistedFactory implements ViewModelAssistedFactory<PopUpAdViewModel> {
  private final Provider<Repository> repository;

  @Inject
  PopUpAdViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public PopUpAdViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle parameter is ignored, and each call yields a new PopUpAdViewModel built
    // from the provider's Repository.
    return new PopUpAdViewModel(repository.get());
  }
}
