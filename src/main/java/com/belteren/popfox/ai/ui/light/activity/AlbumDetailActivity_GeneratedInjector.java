/*
 * Declares the one call through which an AlbumDetailActivity receives its injected dependencies.
 */
package com.belteren.popfox.ai.ui.light.activity;

public interface AlbumDetailActivity_GeneratedInjector {
  void injectAlbumDetailActivity(AlbumDetailActivity albumDetailActivity);
}
