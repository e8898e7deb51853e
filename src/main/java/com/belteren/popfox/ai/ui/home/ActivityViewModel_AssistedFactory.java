/*
 * Builds ActivityViewModel instances for a Hilt view model factory map. It holds a Repository
 * provider and resolves it only when a view model is created.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<ActivityViewModel> {
  private final Provider<Repository> repository;

  @Inject
  ActivityViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ActivityViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored, and each call constructs a new ActivityViewModel
    // from whatever the provider returns.
    return new ActivityViewModel(repository.get());
  }
}
