/*
 * Declares one method that accepts a SplashActivity for member injection.
 */
package com.belteren.popfox.ai.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
