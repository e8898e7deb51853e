/*
 * Supplies ShareViewModel objects through ViewModelAssistedFactory, each built with a Repository
 * pulled from the injected Provider.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShareViewModel_AssistedFactory implements ViewModelAssistedFactory<ShareViewModel> {
  /**
   * A Provider, so the Repository is obtained lazily in create.
   */
  private final Provider<Repository> repository;

  @Inject
  ShareViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ShareViewModel create(SavedStateHandle arg0) {
    // Every call yields a separate view model instance.
    return new ShareViewModel(repository.get());
  }
}
