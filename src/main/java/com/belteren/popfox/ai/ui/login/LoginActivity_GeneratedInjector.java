/*
 * Declares the one call through which a LoginActivity receives its injected dependencies.
 */
package com.belteren.popfox.ai.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
