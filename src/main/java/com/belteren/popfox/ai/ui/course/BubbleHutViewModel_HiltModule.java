/*
 * Registers BubbleHutViewModel_AssistedFactory in Dagger's map of ViewModel factories under a
 * string key naming BubbleHutViewModel's fully qualified class.
 */
package com.belteren.popfox.ai.ui.course;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BubbleHutViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.course.BubbleHutViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BubbleHutViewModel_AssistedFactory factory);
}
