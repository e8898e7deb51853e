/*
 * Adds OrderSuccessViewModel_AssistedFactory to the multibound map of ViewModel assisted
 * factories.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OrderSuccessViewModel_HiltModule {
  /**
   * The map key is the view model's fully qualified class name written as a literal, which a class
   * rename does not update.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(OrderSuccessViewModel_AssistedFactory factory);
}
