/*
 * Declares a component method that injects dependencies into a SettingActivity.
 */
package com.belteren.popfox.ai.ui.mine.activity;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
