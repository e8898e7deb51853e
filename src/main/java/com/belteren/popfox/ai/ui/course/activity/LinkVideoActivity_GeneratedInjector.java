/*
 * Declares one method that takes a LinkVideoActivity to inject its dependencies.
 */
package com.belteren.popfox.ai.ui.course.activity;

public interface LinkVideoActivity_GeneratedInjector {
  void injectLinkVideoActivity(LinkVideoActivity linkVideoActivity);
}
