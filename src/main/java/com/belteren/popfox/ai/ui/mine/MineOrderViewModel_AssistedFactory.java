/*
 * Builds MineOrderViewModel instances for the view model factory map, handing each one a
 * Repository and leaving the SavedStateHandle argument unused.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineOrderViewModel_AssistedFactory implements ViewModelAssistedFactory<MineOrderViewModel> {
  /**
   * Held as a Provider, so a Repository is fetched only inside create, not when this factory is
   * built.
   */
  private final Provider<Repository> repository;

  @Inject
  MineOrderViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public MineOrderViewModel create(SavedStateHandle arg0) {
    return new MineOrderViewModel(repository.get());
  }
}
