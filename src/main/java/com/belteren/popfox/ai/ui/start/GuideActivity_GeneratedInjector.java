package com.belteren.popfox.ai.ui.start;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
