/*
 * Dagger module that adds BooksDetailViewModel_AssistedFactory to a map of ViewModel factories
 * keyed by string.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BooksDetailViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name; a duplicate key in this map fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.expand.BooksDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BooksDetailViewModel_AssistedFactory factory);
}
