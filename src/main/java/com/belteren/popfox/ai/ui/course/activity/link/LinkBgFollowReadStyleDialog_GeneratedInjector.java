package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkBgFollowReadStyleDialog's injected fields.
 */
public interface LinkBgFollowReadStyleDialog_GeneratedInjector {
  void injectLinkBgFollowReadStyleDialog(LinkBgFollowReadStyleDialog linkBgFollowReadStyleDialog);
}
