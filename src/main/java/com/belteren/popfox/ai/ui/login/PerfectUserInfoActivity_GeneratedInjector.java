/*
 * Declares the one call through which a PerfectUserInfoActivity receives its injected
 * dependencies.
 */
package com.belteren.popfox.ai.ui.login;

public interface PerfectUserInfoActivity_GeneratedInjector {
  void injectPerfectUserInfoActivity(PerfectUserInfoActivity perfectUserInfoActivity);
}
