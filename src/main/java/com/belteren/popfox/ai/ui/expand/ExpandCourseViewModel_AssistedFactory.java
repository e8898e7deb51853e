/*
 * Builds an ExpandCourseViewModel on each create call, passing it a Repository taken from the
 * injected Provider at that moment.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExpandCourseViewModel_AssistedFactory implements ViewModelAssistedFactory<ExpandCourseViewModel> {
  /**
   * This is a Provider rather than a Repository, so nothing is resolved when the factory is built.
   */
  private final Provider<Repository> repository;

  @Inject
  ExpandCourseViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ExpandCourseViewModel create(SavedStateHandle arg0) {
    // A fresh view model comes back on each call.
    return new ExpandCourseViewModel(repository.get());
  }
}
