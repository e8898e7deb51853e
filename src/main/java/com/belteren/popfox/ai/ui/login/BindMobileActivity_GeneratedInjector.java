/*
 * Declares the one call through which a BindMobileActivity receives its injected dependencies.
 */
package com.belteren.popfox.ai.ui.login;

public interface BindMobileActivity_GeneratedInjector {
  void injectBindMobileActivity(BindMobileActivity bindMobileActivity);
}
