/*
 * Registers ActivityViewModel_AssistedFactory in a multibound map of view model factories keyed by
 * string.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ActivityViewModel_HiltModule {
  /**
   * The key is ActivityViewModel's fully qualified name, and Dagger rejects a second binding under
   * the same key.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.home.ActivityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ActivityViewModel_AssistedFactory factory);
}
