/*
 * Exposes a Dagger members-injection method that populates a VideoCheckInRecorderActivity
 * instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface VideoCheckInRecorderActivity_GeneratedInjector {
  void injectVideoCheckInRecorderActivity(
      VideoCheckInRecorderActivity videoCheckInRecorderActivity);
}
