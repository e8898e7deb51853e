/*
 * Builds BubbleAccountViewModel instances for the view model factory map, holding a Repository
 * provider rather than a resolved Repository.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BubbleAccountViewModel_AssistedFactory implements ViewModelAssistedFactory<BubbleAccountViewModel> {
  private final Provider<Repository> repository;

  @Inject
  BubbleAccountViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public BubbleAccountViewModel create(SavedStateHandle arg0) {
    // The provider is asked for a Repository on every call, so whether view models share one
    // instance depends on how Repository is scoped.
    return new BubbleAccountViewModel(repository.get());
  }
}
