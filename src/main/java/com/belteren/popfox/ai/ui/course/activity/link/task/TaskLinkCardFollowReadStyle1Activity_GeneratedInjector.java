/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkCardFollowReadStyle1Activity instances.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkCardFollowReadStyle1Activity_GeneratedInjector {
  void injectTaskLinkCardFollowReadStyle1Activity(TaskLinkCardFollowReadStyle1Activity activity);
}
