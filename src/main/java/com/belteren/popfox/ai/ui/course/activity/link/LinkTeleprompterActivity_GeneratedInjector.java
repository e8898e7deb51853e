package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkTeleprompterActivity's injected fields.
 */
public interface LinkTeleprompterActivity_GeneratedInjector {
  void injectLinkTeleprompterActivity(LinkTeleprompterActivity linkTeleprompterActivity);
}
