/*
 * Puts DownloadFileViewModel_AssistedFactory into the multibound map of ViewModel factories, keyed
 * by the ViewModel's fully qualified class name.
 */
package com.belteren.popfox.ai.logic.dao;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadFileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.logic.dao.DownloadFileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DownloadFileViewModel_AssistedFactory factory);
}
