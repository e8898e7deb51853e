/*
 * Builds a VirtualCurrencyViewModel on request, asking its injected provider for a Repository each
 * time create runs.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VirtualCurrencyViewModel_AssistedFactory implements ViewModelAssistedFactory<VirtualCurrencyViewModel> {
  private final Provider<Repository> repository;

  @Inject
  VirtualCurrencyViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public VirtualCurrencyViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle argument is ignored; the view model receives only the repository taken
    // from the provider.
    return new VirtualCurrencyViewModel(repository.get());
  }
}
