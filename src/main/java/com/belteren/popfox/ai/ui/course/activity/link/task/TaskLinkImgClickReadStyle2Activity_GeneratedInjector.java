/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkImgClickReadStyle2Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkImgClickReadStyle2Activity_GeneratedInjector {
  void injectTaskLinkImgClickReadStyle2Activity(TaskLinkImgClickReadStyle2Activity activity);
}
