/*
 * Dagger module that adds ChineseBooksDetailViewModel_AssistedFactory to a map of ViewModel
 * factories keyed by string.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChineseBooksDetailViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name; a second binding with the same key in
   * this map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChineseBooksDetailViewModel_AssistedFactory factory);
}
