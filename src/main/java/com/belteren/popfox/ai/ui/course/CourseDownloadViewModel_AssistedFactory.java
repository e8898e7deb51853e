/*
 * Builds CourseDownloadViewModel instances, giving each a Repository from an injected Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseDownloadViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseDownloadViewModel> {
  private final Provider<Repository> repository;

  @Inject
  CourseDownloadViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public CourseDownloadViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is dropped; the Repository comes from a provider call made
    // each time create runs.
    return new CourseDownloadViewModel(repository.get());
  }
}
