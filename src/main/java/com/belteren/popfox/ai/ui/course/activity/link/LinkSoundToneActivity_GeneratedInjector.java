package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkSoundToneActivity's injected fields.
 */
public interface LinkSoundToneActivity_GeneratedInjector {
  void injectLinkSoundToneActivity(LinkSoundToneActivity linkSoundToneActivity);
}
