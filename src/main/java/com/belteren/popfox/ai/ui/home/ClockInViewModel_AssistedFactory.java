/*
 * Builds ClockInViewModel instances for a Hilt view model factory map. It holds a Repository
 * provider and resolves it only inside create.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClockInViewModel_AssistedFactory implements ViewModelAssistedFactory<ClockInViewModel> {
  private final Provider<Repository> repository;

  @Inject
  ClockInViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ClockInViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle goes unused, and every call constructs a new ClockInViewModel from the
    // provider's current Repository.
    return new ClockInViewModel(repository.get());
  }
}
