/*
 * Builds LightCourseViewModel instances, obtaining a Repository from the stored provider only when
 * create is called.
 */
package com.belteren.popfox.ai.ui.light;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LightCourseViewModel_AssistedFactory implements ViewModelAssistedFactory<LightCourseViewModel> {
  private final Provider<Repository> repository;

  @Inject
  LightCourseViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public LightCourseViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle goes unused; every call asks the provider afresh and passes that
    // Repository into the new view model.
    return new LightCourseViewModel(repository.get());
  }
}
