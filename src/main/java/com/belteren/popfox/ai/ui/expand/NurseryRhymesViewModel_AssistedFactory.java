/*
 * Creates NurseryRhymesViewModel instances for ViewModelAssistedFactory callers, each built with a
 * Repository resolved from the stored Provider.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NurseryRhymesViewModel_AssistedFactory implements ViewModelAssistedFactory<NurseryRhymesViewModel> {
  /**
   * Holding the Provider postpones resolving the Repository until create is called.
   */
  private final Provider<Repository> repository;

  @Inject
  NurseryRhymesViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public NurseryRhymesViewModel create(SavedStateHandle arg0) {
    // Asks the provider again on every call, so new view models can share a Repository only if the
    // provider's scope allows it.
    return new NurseryRhymesViewModel(repository.get());
  }
}
