/*
 * Exposes a Dagger members-injection method that populates a PublicityVideoActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface PublicityVideoActivity_GeneratedInjector {
  void injectPublicityVideoActivity(PublicityVideoActivity publicityVideoActivity);
}
