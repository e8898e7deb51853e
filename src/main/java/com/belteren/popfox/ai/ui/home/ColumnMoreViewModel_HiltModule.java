/*
 * Registers ColumnMoreViewModel_AssistedFactory in a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ColumnMoreViewModel_HiltModule {
  /**
   * The key is ColumnMoreViewModel's fully qualified class name, and Dagger reports an error if
   * another binding reuses it.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.ColumnMoreViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ColumnMoreViewModel_AssistedFactory factory);
}
