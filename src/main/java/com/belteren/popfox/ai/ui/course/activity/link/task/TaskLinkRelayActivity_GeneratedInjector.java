/*
 * Declares the method through which a component injects dependencies into TaskLinkRelayActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkRelayActivity_GeneratedInjector {
  void injectTaskLinkRelayActivity(TaskLinkRelayActivity activity);
}
