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
public interface LinksViewModel_HiltModule {
  /**
   * This key has to stay equal to LinksViewModel's fully qualified name, or the lookup by class
   * finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.LinksViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LinksViewModel_AssistedFactory factory);
}
