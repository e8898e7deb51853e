/*
 * Builds BadgeViewModel instances for a Hilt view model factory map. It keeps a Repository
 * provider and asks it for a Repository only inside create.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BadgeViewModel_AssistedFactory implements ViewModelAssistedFactory<BadgeViewModel> {
  private final Provider<Repository> repository;

  @Inject
  BadgeViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public BadgeViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is unused, and every call yields a fresh BadgeViewModel built from the
    // provider's current result.
    return new BadgeViewModel(repository.get());
  }
}
