/*
 * Declares one method that injects dependencies into a BedTimeStoryDetailActivity.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface BedTimeStoryDetailActivity_GeneratedInjector {
  void injectBedTimeStoryDetailActivity(BedTimeStoryDetailActivity bedTimeStoryDetailActivity);
}
