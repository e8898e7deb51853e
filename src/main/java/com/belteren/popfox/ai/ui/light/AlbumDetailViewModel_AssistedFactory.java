/*
 * Makes AlbumDetailViewModel instances, fetching a Repository from the injected provider only when
 * create is invoked.
 */
package com.belteren.popfox.ai.ui.light;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AlbumDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<AlbumDetailViewModel> {
  private final Provider<Repository> repository;

  @Inject
  AlbumDetailViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public AlbumDetailViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is not used; each call queries the provider again and hands
    // that Repository to the new view model.
    return new AlbumDetailViewModel(repository.get());
  }
}
