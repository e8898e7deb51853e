/*
 * Builds SystemCourseViewModel instances for Hilt, getting the repository from an injected
 * provider each time a ViewModel is created.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SystemCourseViewModel_AssistedFactory implements ViewModelAssistedFactory<SystemCourseViewModel> {
  private final Provider<Repository> repository;

  @Inject
  SystemCourseViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public SystemCourseViewModel create(SavedStateHandle arg0) {
    // The provider is consulted per call rather than once in the constructor; the ViewModel
    // receives the repository only, not the saved-state handle.
    return new SystemCourseViewModel(repository.get());
  }
}
