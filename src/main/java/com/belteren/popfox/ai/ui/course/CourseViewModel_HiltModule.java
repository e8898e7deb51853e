/*
 * Registers CourseViewModel_AssistedFactory in Dagger's multibound map of ViewModel factories
 * under a key equal to CourseViewModel's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CourseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.CourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CourseViewModel_AssistedFactory factory);
}
