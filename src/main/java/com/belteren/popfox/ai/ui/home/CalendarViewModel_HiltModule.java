/*
 * Places CalendarViewModel_AssistedFactory into a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CalendarViewModel_HiltModule {
  /**
   * The entry is keyed by CalendarViewModel's fully qualified name, and a repeated key makes
   * Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.CalendarViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CalendarViewModel_AssistedFactory factory);
}
