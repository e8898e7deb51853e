/*
 * Registers NurseryRhymesViewModel's assisted factory in the Dagger string-keyed map of view model
 * factories.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NurseryRhymesViewModel_HiltModule {
  /**
   * The map key is the view model's full class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NurseryRhymesViewModel_AssistedFactory factory);
}
