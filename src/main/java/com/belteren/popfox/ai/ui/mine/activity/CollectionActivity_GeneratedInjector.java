/*
 * Declares a component method that injects dependencies into a CollectionActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface CollectionActivity_GeneratedInjector {
  void injectCollectionActivity(CollectionActivity collectionActivity);
}
