/*
 * Declares one method that injects an ExpandCourseDetailActivity's dependencies.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface ExpandCourseDetailActivity_GeneratedInjector {
  void injectExpandCourseDetailActivity(ExpandCourseDetailActivity expandCourseDetailActivity);
}
