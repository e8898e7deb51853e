package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkBgBranchStyleDialog's injected fields.
 */
public interface LinkBgBranchStyleDialog_GeneratedInjector {
  void injectLinkBgBranchStyleDialog(LinkBgBranchStyleDialog linkBgBranchStyleDialog);
}
