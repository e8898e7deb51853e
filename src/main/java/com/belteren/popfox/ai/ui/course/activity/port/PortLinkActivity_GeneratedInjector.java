/*
 * Declares the method through which a component injects dependencies into PortLinkActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortLinkActivity_GeneratedInjector {
  void injectPortLinkActivity(PortLinkActivity activity);
}
