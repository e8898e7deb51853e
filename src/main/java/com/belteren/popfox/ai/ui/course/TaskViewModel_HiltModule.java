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
public interface TaskViewModel_HiltModule {
  /**
   * The key must equal TaskViewModel's fully qualified class name; renaming or moving the class
   * breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.TaskViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TaskViewModel_AssistedFactory factory);
}
