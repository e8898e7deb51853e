/*
 * Adds HomeViewModel_AssistedFactory to a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  /**
   * The key is HomeViewModel's fully qualified class name, and Dagger rejects a second binding
   * under that key.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
