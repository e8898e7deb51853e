/*
 * Adds VideoViewModel_AssistedFactory to Dagger's multibound map of ViewModel factories, under a
 * string key equal to VideoViewModel's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VideoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VideoViewModel_AssistedFactory factory);
}
