/*
 * Binds ShareViewModel's assisted factory into the Dagger view model factory map under its
 * class-name key.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ShareViewModel_HiltModule {
  /**
   * This key must match ShareViewModel's fully qualified name.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.expand.ShareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ShareViewModel_AssistedFactory factory);
}
