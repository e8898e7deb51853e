package com.belteren.popfox.ai;

/**
 * Hilt's component implements this to fill PopfoxApplication's injected fields.
 */
public interface PopfoxApplication_GeneratedInjector {
  void injectPopfoxApplication(PopfoxApplication popfoxApplication);
}
