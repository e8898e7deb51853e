/*
 * Adds BannerViewModel_AssistedFactory to a multibound map of view model factories, keyed by the
 * view model's fully qualified class name, so lookups by that name reach this factory.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BannerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BannerViewModel_AssistedFactory factory);
}
