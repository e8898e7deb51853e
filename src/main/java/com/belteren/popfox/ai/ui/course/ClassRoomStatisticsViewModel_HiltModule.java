/*
 * Binds ClassRoomStatisticsViewModel_AssistedFactory into Dagger's multibound map of ViewModel
 * factories; its key is ClassRoomStatisticsViewModel's fully qualified class name as a string
 * literal.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClassRoomStatisticsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ClassRoomStatisticsViewModel_AssistedFactory factory);
}
