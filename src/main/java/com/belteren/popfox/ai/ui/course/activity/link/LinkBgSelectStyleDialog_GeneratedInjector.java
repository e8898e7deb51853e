package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkBgSelectStyleDialog's injected fields.
 */
public interface LinkBgSelectStyleDialog_GeneratedInjector {
  void injectLinkBgSelectStyleDialog(LinkBgSelectStyleDialog linkBgSelectStyleDialog);
}
