package com.belteren.popfox.ai.ui.course.activity;

/**
 * Hilt's component implements this to fill ClassRoomStatisticsActivity's injected fields.
 */
public interface ClassRoomStatisticsActivity_GeneratedInjector {
  void injectClassRoomStatisticsActivity(ClassRoomStatisticsActivity classRoomStatisticsActivity);
}
