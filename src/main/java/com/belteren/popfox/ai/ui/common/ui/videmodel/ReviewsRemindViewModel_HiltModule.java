/*
 * Binds ReviewsRemindViewModel_AssistedFactory into a Dagger map of ViewModel factories; the map
 * key is ReviewsRemindViewModel's fully qualified class name written as a string literal.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReviewsRemindViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReviewsRemindViewModel_AssistedFactory factory);
}
