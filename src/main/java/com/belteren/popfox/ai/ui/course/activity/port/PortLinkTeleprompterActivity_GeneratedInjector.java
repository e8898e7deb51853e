/*
 * Declares the method through which a component injects dependencies into
 * PortLinkTeleprompterActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortLinkTeleprompterActivity_GeneratedInjector {
  void injectPortLinkTeleprompterActivity(PortLinkTeleprompterActivity activity);
}
