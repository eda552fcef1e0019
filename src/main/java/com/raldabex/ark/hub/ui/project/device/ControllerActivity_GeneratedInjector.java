/*
 * Declares the one injection method that fills a ControllerActivity's injected members.
 */
package com.raldabex.ark.hub.ui.project.device;

public interface ControllerActivity_GeneratedInjector {
  void injectControllerActivity(ControllerActivity controllerActivity);
}
