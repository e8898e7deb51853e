/*
 * Places CourseDownloadViewModel_AssistedFactory in Dagger's map of ViewModel factories, keyed by
 * CourseDownloadViewModel's fully qualified class name written as a string.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CourseDownloadViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.CourseDownloadViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CourseDownloadViewModel_AssistedFactory factory);
}
