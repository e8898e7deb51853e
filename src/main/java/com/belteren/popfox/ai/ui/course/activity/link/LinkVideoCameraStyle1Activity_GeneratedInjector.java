package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkVideoCameraStyle1Activity's injected fields.
 */
public interface LinkVideoCameraStyle1Activity_GeneratedInjector {
  void injectLinkVideoCameraStyle1Activity(
      LinkVideoCameraStyle1Activity linkVideoCameraStyle1Activity);
}
