/*
 * Binds the SystemCourseDetailViewModel assisted factory as an entry in a string-keyed map of
 * ViewModel factories.
 */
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
public interface SystemCourseDetailViewModel_HiltModule {
  /**
   * The key must equal the ViewModel's fully qualified class name, since the map entry is found by
   * that string; a mismatch leaves the ViewModel without a factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SystemCourseDetailViewModel_AssistedFactory factory);
}
