/*
 * Contributes AbilityAssessmentViewModel_AssistedFactory to Dagger's map of ViewModel factories,
 * keyed by AbilityAssessmentViewModel's full class name spelled out as a string.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AbilityAssessmentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AbilityAssessmentViewModel_AssistedFactory factory);
}
