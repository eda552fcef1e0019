/*
 * Declares the one injection method that fills a ControlDeviceFragment's injected members.
 */
package com.raldabex.ark.hub.ui.project.device;

public interface ControlDeviceFragment_GeneratedInjector {
  void injectControlDeviceFragment(ControlDeviceFragment controlDeviceFragment);
}
