/*
 * Registers VirtualCurrencyViewModel_AssistedFactory in the Dagger multibound map of ViewModel
 * factories, under a string key equal to the view model's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VirtualCurrencyViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      VirtualCurrencyViewModel_AssistedFactory factory);
}
