/*
 * Builds UseCouponViewModel instances for a factory map keyed by class name. It keeps a Repository
 * provider and resolves it on each create call.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UseCouponViewModel_AssistedFactory implements ViewModelAssistedFactory<UseCouponViewModel> {
  private final Provider<Repository> repository;

  @Inject
  UseCouponViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public UseCouponViewModel create(SavedStateHandle arg0) {
    return new UseCouponViewModel(repository.get());
  }
}
