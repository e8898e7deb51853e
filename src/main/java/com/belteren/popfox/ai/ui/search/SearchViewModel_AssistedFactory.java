/*
 * Builds SearchViewModel instances for the Hilt ViewModel factory, ignoring the SavedStateHandle
 * and pulling a Repository from the injected provider on every call.
 */
package com.belteren.popfox.ai.ui.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  // Held as a Provider, so the Repository is resolved at each create call, not when the factory is
  // built.
  private final Provider<Repository> repository;

  @Inject
  SearchViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public SearchViewModel create(SavedStateHandle arg0) {
    return new SearchViewModel(repository.get());
  }
}
