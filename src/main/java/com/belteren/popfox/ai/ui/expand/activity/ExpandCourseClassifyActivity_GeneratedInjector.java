/*
 * Declares dependency injection for an ExpandCourseClassifyActivity in one method.
 */
package com.belteren.popfox.ai.ui.expand.activity;

public interface ExpandCourseClassifyActivity_GeneratedInjector {
  void injectExpandCourseClassifyActivity(ExpandCourseClassifyActivity expandCourseClassifyActivity);
}
