/*
 * Makes LinkCallViewModel instances, each receiving a Repository taken from an injected Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LinkCallViewModel_AssistedFactory implements ViewModelAssistedFactory<LinkCallViewModel> {
  private final Provider<Repository> repository;

  @Inject
  LinkCallViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public LinkCallViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle goes unused; the provider is called again on every create call.
    return new LinkCallViewModel(repository.get());
  }
}
