/*
 * Binds ClockInViewModel_AssistedFactory into a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClockInViewModel_HiltModule {
  /**
   * The key is ClockInViewModel's fully qualified class name, and Dagger rejects any second
   * binding with that key.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.ClockInViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClockInViewModel_AssistedFactory factory);
}
