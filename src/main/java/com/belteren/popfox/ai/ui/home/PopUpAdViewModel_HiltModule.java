/*
 * Adds PopUpAdViewModel's assisted factory to a Dagger map of ViewModel factories, keyed by a
 * string that matches that view model's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PopUpAdViewModel_HiltModule {
  /** Binds the {@link ViewModelAssistedFactory} for {@link PopUpAdViewModel}. */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.PopUpAdViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PopUpAdViewModel_AssistedFactory factory);
}
