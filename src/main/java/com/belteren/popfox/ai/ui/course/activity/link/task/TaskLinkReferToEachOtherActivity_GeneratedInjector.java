/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkReferToEachOtherActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkReferToEachOtherActivity_GeneratedInjector {
  void injectTaskLinkReferToEachOtherActivity(TaskLinkReferToEachOtherActivity activity);
}
