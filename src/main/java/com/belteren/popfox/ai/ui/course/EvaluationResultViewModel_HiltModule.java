/*
 * Contributes EvaluationResultViewModel_AssistedFactory to Dagger's map of ViewModel factories,
 * keyed by EvaluationResultViewModel's fully qualified class name as a string literal.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EvaluationResultViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.EvaluationResultViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      EvaluationResultViewModel_AssistedFactory factory);
}
