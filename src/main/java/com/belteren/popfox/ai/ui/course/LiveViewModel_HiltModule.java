package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module informs Hilt where to find this ViewModel's assisted factory.
 */
@Module
public interface LiveViewModel_HiltModule {
  /**
   * The key must equal LiveViewModel's fully qualified class name; if the class is renamed or
   * moved, the lookup fails.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.LiveViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LiveViewModel_AssistedFactory factory);
}
