/*
 * Adds VipViewModel_AssistedFactory to a Dagger map of ViewModel factories, keyed by the view
 * model's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VipViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.VipViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VipViewModel_AssistedFactory factory);
}
