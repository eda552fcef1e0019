/*
 * Dagger factory for ShareRepository: the factory itself is a lazily built singleton, while each
 * get call makes a new repository with no dependencies.
 */
package com.raldabex.ark.hub.ui.share;

import dagger.internal.Factory;

public final class ShareRepository_Factory implements Factory<ShareRepository> {
  @Override
  public ShareRepository get() {
    return newInstance();
  }

  public static ShareRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareRepository newInstance() {
    return new ShareRepository();
  }

  private static final class InstanceHolder {
    private static final ShareRepository_Factory INSTANCE = new ShareRepository_Factory();
  }
}
