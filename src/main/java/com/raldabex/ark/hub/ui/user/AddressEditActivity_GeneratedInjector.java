/*
 * Declares the one injection method that fills an AddressEditActivity's injected members.
 */
package com.raldabex.ark.hub.ui.user;

public interface AddressEditActivity_GeneratedInjector {
  void injectAddressEditActivity(AddressEditActivity addressEditActivity);
}
