/*
 * Dagger module that adds WeChatViewModel_AssistedFactory to a map of view model factories, keyed
 * by the view model's fully qualified class name.
 */
package com.belteren.popfox.ai.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WeChatViewModel_HiltModule {
  /**
   * The key must equal WeChatViewModel's full class name; a duplicate key in the same map makes
   * Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @StringKey("com.belteren.popfox.ai.ui.login.WeChatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WeChatViewModel_AssistedFactory factory);
}
