/*
 * Declares the single method that injects a NurseryRhymesDetailActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface NurseryRhymesDetailActivity_GeneratedInjector {
  void injectNurseryRhymesDetailActivity(NurseryRhymesDetailActivity nurseryRhymesDetailActivity);
}
