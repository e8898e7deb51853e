/*
 * Puts VideoCheckInViewModel's assisted factory into the Dagger multibound map of ViewModel
 * factories, under a string key equal to that class's fully qualified name.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VideoCheckInViewModel_HiltModule {
  /** Binds the {@link ViewModelAssistedFactory} for {@link VideoCheckInViewModel}. */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.VideoCheckInViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VideoCheckInViewModel_AssistedFactory factory);
}
