/*
 * Makes BubbleHutViewModel instances, each receiving a Repository pulled from an injected
 * Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BubbleHutViewModel_AssistedFactory implements ViewModelAssistedFactory<BubbleHutViewModel> {
  private final Provider<Repository> repository;

  @Inject
  BubbleHutViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public BubbleHutViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle parameter is ignored, and the provider is called again on every create
    // call.
    return new BubbleHutViewModel(repository.get());
  }
}
