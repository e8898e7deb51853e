/*
 * Exposes a Dagger members-injection method that populates a ClockInCalendarActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface ClockInCalendarActivity_GeneratedInjector {
  void injectClockInCalendarActivity(ClockInCalendarActivity clockInCalendarActivity);
}
