/*
 * Declares the one injection method that fills a BoxFragment's injected members.
 */
package com.raldabex.ark.hub.ui.project;

public interface BoxFragment_GeneratedInjector {
  void injectBoxFragment(BoxFragment boxFragment);
}
