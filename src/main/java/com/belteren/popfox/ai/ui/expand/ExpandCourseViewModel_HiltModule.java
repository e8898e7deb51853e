/*
 * Puts ExpandCourseViewModel's assisted factory into the Dagger factory map under its class-name
 * key.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ExpandCourseViewModel_HiltModule {
  /**
   * The key string must match the view model's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExpandCourseViewModel_AssistedFactory factory);
}
