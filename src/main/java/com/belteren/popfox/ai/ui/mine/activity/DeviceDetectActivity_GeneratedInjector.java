/*
 * Declares a component method that injects dependencies into a DeviceDetectActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface DeviceDetectActivity_GeneratedInjector {
  void injectDeviceDetectActivity(DeviceDetectActivity deviceDetectActivity);
}
