/*
 * Declares a component method that injects dependencies into an AddressInfoActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface AddressInfoActivity_GeneratedInjector {
  void injectAddressInfoActivity(AddressInfoActivity addressInfoActivity);
}
