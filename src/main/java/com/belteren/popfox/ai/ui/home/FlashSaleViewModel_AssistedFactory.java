/*
 * Builds FlashSaleViewModel instances for a Hilt view model factory map. A Repository provider is
 * stored and asked for a Repository only inside create.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FlashSaleViewModel_AssistedFactory implements ViewModelAssistedFactory<FlashSaleViewModel> {
  private final Provider<Repository> repository;

  @Inject
  FlashSaleViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public FlashSaleViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is unused, and every call constructs a separate FlashSaleViewModel from
    // the provider's Repository.
    return new FlashSaleViewModel(repository.get());
  }
}
