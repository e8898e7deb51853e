package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module informs Hilt where to find this ViewModel's assisted factory.
 */
@Module
public interface StudyPlanCheckInViewModel_HiltModule {
  /**
   * The key must match StudyPlanCheckInViewModel's fully qualified class name; any rename or
   * package move breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StudyPlanCheckInViewModel_AssistedFactory factory);
}
