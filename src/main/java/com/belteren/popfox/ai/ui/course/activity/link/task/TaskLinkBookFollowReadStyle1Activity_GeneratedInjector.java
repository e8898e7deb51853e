/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkBookFollowReadStyle1Activity instances.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkBookFollowReadStyle1Activity_GeneratedInjector {
  void injectTaskLinkBookFollowReadStyle1Activity(TaskLinkBookFollowReadStyle1Activity activity);
}
