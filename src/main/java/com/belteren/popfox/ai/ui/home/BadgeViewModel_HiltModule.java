/*
 * Contributes BadgeViewModel_AssistedFactory to a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BadgeViewModel_HiltModule {
  /**
   * The map key is BadgeViewModel's fully qualified class name, and a duplicate key would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.BadgeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BadgeViewModel_AssistedFactory factory);
}
