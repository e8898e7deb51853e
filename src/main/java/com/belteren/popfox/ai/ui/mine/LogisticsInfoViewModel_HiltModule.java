/*
 * Contributes LogisticsInfoViewModel_AssistedFactory to Dagger's string-keyed multibound map of
 * view model assisted factories.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LogisticsInfoViewModel_HiltModule {
  /**
   * The key is LogisticsInfoViewModel's fully qualified name; moving or renaming that class means
   * updating this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LogisticsInfoViewModel_AssistedFactory factory);
}
