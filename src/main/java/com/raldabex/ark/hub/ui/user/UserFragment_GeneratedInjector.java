/*
 * Declares the one injection method that fills a UserFragment's injected members.
 */
package com.raldabex.ark.hub.ui.user;

public interface UserFragment_GeneratedInjector {
  void injectUserFragment(UserFragment userFragment);
}
