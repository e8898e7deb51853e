/*
 * Registers WatchHistoryViewModel's assisted factory in Dagger's string-keyed map of ViewModel
 * factories; the key spells out that view model's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WatchHistoryViewModel_HiltModule {
  /** Binds the {@link ViewModelAssistedFactory} for {@link WatchHistoryViewModel}. */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.WatchHistoryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WatchHistoryViewModel_AssistedFactory factory);
}
