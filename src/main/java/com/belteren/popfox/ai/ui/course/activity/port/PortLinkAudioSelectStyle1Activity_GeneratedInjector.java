/*
 * Declares the method through which a component injects dependencies into
 * PortLinkAudioSelectStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortLinkAudioSelectStyle1Activity_GeneratedInjector {
  void injectPortLinkAudioSelectStyle1Activity(PortLinkAudioSelectStyle1Activity activity);
}
