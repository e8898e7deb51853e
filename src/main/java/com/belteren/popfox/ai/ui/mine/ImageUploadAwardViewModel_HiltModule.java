/*
 * Contributes ImageUploadAwardViewModel_AssistedFactory to Dagger's string-keyed multibound map of
 * view model assisted factories.
 */
package com.belteren.popfox.ai.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImageUploadAwardViewModel_HiltModule {
  /**
   * The key is ImageUploadAwardViewModel's fully qualified name; moving or renaming that class
   * means updating this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ImageUploadAwardViewModel_AssistedFactory factory);
}
