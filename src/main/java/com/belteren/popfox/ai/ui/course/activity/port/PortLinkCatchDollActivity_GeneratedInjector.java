/*
 * Declares the method through which a component injects dependencies into
 * PortLinkCatchDollActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortLinkCatchDollActivity_GeneratedInjector {
  void injectPortLinkCatchDollActivity(PortLinkCatchDollActivity activity);
}
