/*
 * Contributes FlashSaleViewModel_AssistedFactory to a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FlashSaleViewModel_HiltModule {
  /**
   * The key is FlashSaleViewModel's fully qualified class name, and a duplicate key causes Dagger
   * to reject the binding graph.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.FlashSaleViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FlashSaleViewModel_AssistedFactory factory);
}
