/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkImgSelectStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkImgSelectStyle1Activity_GeneratedInjector {
  void injectTaskLinkImgSelectStyle1Activity(TaskLinkImgSelectStyle1Activity activity);
}
