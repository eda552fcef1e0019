/*
 * Declares the one injection method that fills a ProjectFragment's injected members.
 */
package com.raldabex.ark.hub.ui.project;

public interface ProjectFragment_GeneratedInjector {
  void injectProjectFragment(ProjectFragment projectFragment);
}
