/*
 * Declares the one injection method that fills an AddShareActivity's injected members.
 */
package com.raldabex.ark.hub.ui.share.add;

public interface AddShareActivity_GeneratedInjector {
  void injectAddShareActivity(AddShareActivity addShareActivity);
}
