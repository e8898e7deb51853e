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
public interface StudyPlanViewModel_HiltModule {
  /**
   * This string has to equal StudyPlanViewModel's fully qualified class name, because the lookup
   * is keyed by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.StudyPlanViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StudyPlanViewModel_AssistedFactory factory);
}
