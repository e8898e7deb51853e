/*
 * Builds InviterRewardShareViewModel instances for the view model factory map, passing each one a
 * Repository and ignoring the SavedStateHandle argument.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InviterRewardShareViewModel_AssistedFactory implements ViewModelAssistedFactory<InviterRewardShareViewModel> {
  /**
   * Stored as a Provider, so a Repository is obtained only inside create, not when this factory is
   * constructed.
   */
  private final Provider<Repository> repository;

  @Inject
  InviterRewardShareViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public InviterRewardShareViewModel create(SavedStateHandle arg0) {
    return new InviterRewardShareViewModel(repository.get());
  }
}
