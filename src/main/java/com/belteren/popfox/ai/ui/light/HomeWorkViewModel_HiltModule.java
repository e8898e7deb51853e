/*
 * Places HomeWorkViewModel's assisted factory into Dagger's string-keyed map of ViewModel
 * factories, using that view model's fully qualified class name as the key text.
 */
package com.belteren.popfox.ai.ui.light;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeWorkViewModel_HiltModule {
  /** Binds the {@link ViewModelAssistedFactory} for {@link HomeWorkViewModel}. */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.light.HomeWorkViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeWorkViewModel_AssistedFactory factory);
}
