/*
 * Declares the method through which a component injects dependencies into TaskLinkVideoActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkVideoActivity_GeneratedInjector {
  void injectTaskLinkVideoActivity(TaskLinkVideoActivity activity);
}
