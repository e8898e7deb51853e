/*
 * Declares one method that takes a LinkFollowUpActivity to inject its dependencies.
 */
package com.belteren.popfox.ai.ui.course.activity;

public interface LinkFollowUpActivity_GeneratedInjector {
  void injectLinkFollowUpActivity(LinkFollowUpActivity linkFollowUpActivity);
}
