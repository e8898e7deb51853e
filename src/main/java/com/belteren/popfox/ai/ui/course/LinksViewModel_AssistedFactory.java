/*
 * Creates LinksViewModel instances for Hilt, taking the repository from an injected provider each
 * time a ViewModel is created.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LinksViewModel_AssistedFactory implements ViewModelAssistedFactory<LinksViewModel> {
  private final Provider<Repository> repository;

  @Inject
  LinksViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public LinksViewModel create(SavedStateHandle arg0) {
    // Calls get() on the provider here rather than in the constructor, so the repository is
    // resolved only when a ViewModel is made; the saved-state handle is not passed on.
    return new LinksViewModel(repository.get());
  }
}
