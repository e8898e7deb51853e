/*
 * Exposes a Dagger members-injection method that populates a FlashSaleActivity instance.
 */
package com.belteren.popfox.ai.ui.home.activity;

public interface FlashSaleActivity_GeneratedInjector {
  void injectFlashSaleActivity(FlashSaleActivity flashSaleActivity);
}
