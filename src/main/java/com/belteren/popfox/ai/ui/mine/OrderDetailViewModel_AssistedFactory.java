/*
 * Creates OrderDetailViewModel instances on request, keeping a Repository provider so that no
 * Repository is resolved until create runs.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OrderDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<OrderDetailViewModel> {
  private final Provider<Repository> repository;

  @Inject
  OrderDetailViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  /**
   * Ignores the SavedStateHandle; each call fetches a Repository from the provider and builds a
   * new view model.
   */
  @Override
  public OrderDetailViewModel create(SavedStateHandle arg0) {
    return new OrderDetailViewModel(repository.get());
  }
}
