/*
 * Builds a VipViewModel on request, asking the injected provider for a Repository each time create
 * runs.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VipViewModel_AssistedFactory implements ViewModelAssistedFactory<VipViewModel> {
  private final Provider<Repository> repository;

  @Inject
  VipViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public VipViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is not passed on; only the provider's Repository reaches the
    // constructor.
    return new VipViewModel(repository.get());
  }
}
