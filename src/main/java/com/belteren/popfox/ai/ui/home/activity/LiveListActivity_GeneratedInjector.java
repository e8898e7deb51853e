/*
 * Exposes a Dagger members-injection method that populates a LiveListActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface LiveListActivity_GeneratedInjector {
  void injectLiveListActivity(LiveListActivity liveListActivity);
}
