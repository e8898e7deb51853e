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
public interface SystemCourseViewModel_HiltModule {
  /**
   * The key has to match SystemCourseViewModel's fully qualified class name, or the lookup by
   * class finds nothing.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.SystemCourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SystemCourseViewModel_AssistedFactory factory);
}
