/*
 * Declares the one injection method that fills a UserInfoEditActivity's injected members.
 */
package com.raldabex.ark.hub.ui.user;

public interface UserInfoEditActivity_GeneratedInjector {
  void injectUserInfoEditActivity(UserInfoEditActivity userInfoEditActivity);
}
