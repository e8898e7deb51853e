package com.belteren.popfox.ai.ui.course.activity.link;

/**
 * Hilt's component implements this to fill LinkRhythmActivity's injected fields.
 */
public interface LinkRhythmActivity_GeneratedInjector {
  void injectLinkRhythmActivity(LinkRhythmActivity linkRhythmActivity);
}
