/*
 * Builds ReviewsRemindViewModel instances, handing each one a Repository taken from an injected
 * Provider.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewsRemindViewModel_AssistedFactory implements ViewModelAssistedFactory<ReviewsRemindViewModel> {
  private final Provider<Repository> repository;

  @Inject
  ReviewsRemindViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ReviewsRemindViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored; repository.get() runs on each create call, so the
    // Repository is only looked up when a ViewModel is built.
    return new ReviewsRemindViewModel(repository.get());
  }
}
