/*
 * Adds one entry to a Dagger multibound map of view model factories, keyed by the view model's
 * fully qualified class name.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ExpandCourseDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExpandCourseDetailViewModel_AssistedFactory factory);
}
