/*
 * Declares the one injection method that fills a SettingActivity's injected members.
 */
package com.raldabex.ark.hub.ui.user;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
