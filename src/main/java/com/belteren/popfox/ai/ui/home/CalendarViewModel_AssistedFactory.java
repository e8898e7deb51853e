/*
 * Builds CalendarViewModel instances for a Hilt view model factory map. A Repository provider is
 * held and queried only when a view model is created.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CalendarViewModel_AssistedFactory implements ViewModelAssistedFactory<CalendarViewModel> {
  private final Provider<Repository> repository;

  @Inject
  CalendarViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public CalendarViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle parameter is unused, and each call returns a new CalendarViewModel
    // around the provider's Repository.
    return new CalendarViewModel(repository.get());
  }
}
