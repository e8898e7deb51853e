/*
 * Dagger module that adds AddressInfoViewModel_AssistedFactory to a map of view model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddressInfoViewModel_HiltModule {
  /**
   * The key must equal AddressInfoViewModel's full class name; a duplicate key in the same map
   * makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.AddressInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddressInfoViewModel_AssistedFactory factory);
}
