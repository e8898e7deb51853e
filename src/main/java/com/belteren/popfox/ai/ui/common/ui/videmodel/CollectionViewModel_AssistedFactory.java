/*
 * Creates CollectionViewModel instances from a Repository provider, for use in a keyed map of view
 * model factories.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CollectionViewModel_AssistedFactory implements ViewModelAssistedFactory<CollectionViewModel> {
  private final Provider<Repository> repository;

  @Inject
  CollectionViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public CollectionViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored; only the repository, fetched from the provider on
    // each call, reaches the constructor.
    return new CollectionViewModel(repository.get());
  }
}
