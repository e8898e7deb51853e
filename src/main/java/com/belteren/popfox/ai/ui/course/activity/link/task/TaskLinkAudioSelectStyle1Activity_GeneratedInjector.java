/*
 * Declares the method through which a component injects dependencies into
 * TaskLinkAudioSelectStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task;

public interface TaskLinkAudioSelectStyle1Activity_GeneratedInjector {
  void injectTaskLinkAudioSelectStyle1Activity(TaskLinkAudioSelectStyle1Activity activity);
}
