/*
 * Declares a component method that injects dependencies into a ShippingAddressActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface ShippingAddressActivity_GeneratedInjector {
  void injectShippingAddressActivity(ShippingAddressActivity shippingAddressActivity);
}
