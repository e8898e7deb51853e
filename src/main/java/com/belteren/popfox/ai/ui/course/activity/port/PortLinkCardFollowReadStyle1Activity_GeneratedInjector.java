/*
 * Declares the method through which a component injects dependencies into
 * PortLinkCardFollowReadStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortLinkCardFollowReadStyle1Activity_GeneratedInjector {
  void injectPortLinkCardFollowReadStyle1Activity(PortLinkCardFollowReadStyle1Activity activity);
}
