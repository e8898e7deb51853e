/*
 * Adds LightCourseViewModel's assisted factory to Dagger's multibound map of ViewModel factories,
 * under a string key matching that class's fully qualified name.
 */
package com.belteren.popfox.ai.ui.light;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LightCourseViewModel_HiltModule {
  /** Binds the {@link ViewModelAssistedFactory} for {@link LightCourseViewModel}. */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.light.LightCourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LightCourseViewModel_AssistedFactory factory);
}
