/*
 * Exposes a Dagger members-injection method that populates a WatchHistoryActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface WatchHistoryActivity_GeneratedInjector {
  void injectWatchHistoryActivity(WatchHistoryActivity watchHistoryActivity);
}
