/*
 * Creates ClassRoomStatisticsViewModel objects, passing each a Repository obtained through an
 * injected Provider.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassRoomStatisticsViewModel_AssistedFactory implements ViewModelAssistedFactory<ClassRoomStatisticsViewModel> {
  private final Provider<Repository> repository;

  @Inject
  ClassRoomStatisticsViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public ClassRoomStatisticsViewModel create(SavedStateHandle arg0) {
    // SavedStateHandle is unused here; calling repository.get() inside create rather than in the
    // constructor defers resolving the Repository until a ViewModel is built.
    return new ClassRoomStatisticsViewModel(repository.get());
  }
}
