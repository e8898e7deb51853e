/*
 * Adds MineCouponViewModel_AssistedFactory to Dagger's string-keyed multibound map of view model
 * assisted factories.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MineCouponViewModel_HiltModule {
  /**
   * Keyed by MineCouponViewModel's fully qualified name; renaming or moving that class requires
   * updating this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.MineCouponViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MineCouponViewModel_AssistedFactory factory);
}
