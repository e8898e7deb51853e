/*
 * Adds ExamViewModel_AssistedFactory to Dagger's string-keyed multibound map of view model
 * assisted factories.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExamViewModel_HiltModule {
  /**
   * Keyed by ExamViewModel's fully qualified name; renaming or moving that class requires updating
   * this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.ExamViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExamViewModel_AssistedFactory factory);
}
