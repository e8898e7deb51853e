/*
 * Contributes AlbumDetailViewModel's assisted factory to Dagger's multibound map of ViewModel
 * factories, keyed by a string equal to that class's fully qualified name.
 */
package com.belteren.popfox.ai.ui.light;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AlbumDetailViewModel_HiltModule {
  /** Binds the {@link ViewModelAssistedFactory} for {@link AlbumDetailViewModel}. */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.light.AlbumDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AlbumDetailViewModel_AssistedFactory factory);
}
