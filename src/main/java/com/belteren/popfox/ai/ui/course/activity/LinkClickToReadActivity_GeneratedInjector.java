/*
 * Declares one method that takes a LinkClickToReadActivity to inject its dependencies.
 */
package com.belteren.popfox.ai.ui.course.activity;

public interface LinkClickToReadActivity_GeneratedInjector {
  void injectLinkClickToReadActivity(LinkClickToReadActivity linkClickToReadActivity);
}
