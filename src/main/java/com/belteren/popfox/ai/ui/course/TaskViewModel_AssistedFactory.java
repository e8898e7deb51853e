/*
 * Creates TaskViewModel instances for Hilt, resolving the repository through an injected provider
 * whenever a ViewModel is made.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TaskViewModel_AssistedFactory implements ViewModelAssistedFactory<TaskViewModel> {
  private final Provider<Repository> repository;

  @Inject
  TaskViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public TaskViewModel create(SavedStateHandle arg0) {
    // Reads the provider on each call, so the repository is obtained lazily; the saved-state
    // handle is not passed into the ViewModel.
    return new TaskViewModel(repository.get());
  }
}
