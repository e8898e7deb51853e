/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkVideoSelectStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkVideoSelectStyle1Activity_GeneratedInjector {
  void injectTaskLinkVideoSelectStyle1Activity(TaskLinkVideoSelectStyle1Activity activity);
}
