/*
 * Exposes a Dagger members-injection method that populates a BindWeChatActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface BindWeChatActivity_GeneratedInjector {
  void injectBindWeChatActivity(BindWeChatActivity bindWeChatActivity);
}
