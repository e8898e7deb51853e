/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkImgClickReadStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkImgClickReadStyle1Activity_GeneratedInjector {
  void injectTaskLinkImgClickReadStyle1Activity(TaskLinkImgClickReadStyle1Activity activity);
}
