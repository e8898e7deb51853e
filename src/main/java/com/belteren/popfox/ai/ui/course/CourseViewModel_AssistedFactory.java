/*
 * Creates CourseViewModel instances, each supplied with a Repository from an injected Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseViewModel> {
  private final Provider<Repository> repository;

  @Inject
  CourseViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public CourseViewModel create(SavedStateHandle arg0) {
    // SavedStateHandle is ignored; the provider is asked for a Repository each time a
    // CourseViewModel is made.
    return new CourseViewModel(repository.get());
  }
}
