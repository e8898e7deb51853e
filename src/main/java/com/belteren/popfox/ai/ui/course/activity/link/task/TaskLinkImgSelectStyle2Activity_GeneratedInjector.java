/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkImgSelectStyle2Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkImgSelectStyle2Activity_GeneratedInjector {
  void injectTaskLinkImgSelectStyle2Activity(TaskLinkImgSelectStyle2Activity activity);
}
