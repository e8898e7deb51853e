/*
 * Registers the PushViewModel assisted factory in a Dagger multibound map of ViewModel factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PushViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PushViewModel_AssistedFactory factory);
}
