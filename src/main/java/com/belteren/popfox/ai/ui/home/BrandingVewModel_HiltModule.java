/*
 * Adds BrandingVewModel_AssistedFactory to a string-keyed map of view model factories.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BrandingVewModel_HiltModule {
  /**
   * The key spells the class name exactly as BrandingVewModel, and Dagger refuses two bindings
   * sharing one key.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.BrandingVewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BrandingVewModel_AssistedFactory factory);
}
