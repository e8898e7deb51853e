/*
 * Builds InviteCourteousViewModel instances for a factory map keyed by class name. It keeps a
 * Repository provider and resolves it on each create call.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class InviteCourteousViewModel_AssistedFactory implements ViewModelAssistedFactory<InviteCourteousViewModel> {
  private final Provider<Repository> repository;

  @Inject
  InviteCourteousViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public InviteCourteousViewModel create(SavedStateHandle arg0) {
    return new InviteCourteousViewModel(repository.get());
  }
}
