/*
 * Puts DownloadCourseViewModel_AssistedFactory into the multibound map of ViewModel factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package com.belteren.popfox.ai.logic.dao;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadCourseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DownloadCourseViewModel_AssistedFactory factory);
}
