/*
 * Declares the one injection method that fills a ShareActivity's injected members.
 */
package com.raldabex.ark.hub.ui.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
