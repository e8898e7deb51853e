/*
 * Registers UseCouponViewModel_AssistedFactory in a multibound map of ViewModel factories.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UseCouponViewModel_HiltModule {
  /**
   * The entry is keyed by the view model's fully qualified name. A lookup with any other string
   * finds no factory for it.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.UseCouponViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UseCouponViewModel_AssistedFactory factory);
}
