/*
 * Binds LiveListViewModel_AssistedFactory into a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LiveListViewModel_HiltModule {
  /**
   * The key is LiveListViewModel's fully qualified class name, and Dagger refuses any other
   * binding that shares it.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.LiveListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LiveListViewModel_AssistedFactory factory);
}
