/*
 * Declares the method through which a component injects dependencies into
 * PortLinkImgSelectStyle1Activity.
 */
package com.belteren.popfox.ai.ui.course.activity.port;

public interface PortLinkImgSelectStyle1Activity_GeneratedInjector {
  void injectPortLinkImgSelectStyle1Activity(PortLinkImgSelectStyle1Activity activity);
}
