package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkImageOverlayActivity's injected fields.
 */
public interface LinkImageOverlayActivity_GeneratedInjector {
  void injectLinkImageOverlayActivity(LinkImageOverlayActivity linkImageOverlayActivity);
}
