/*
 * Builds ShareViewModel instances for Dagger from one ShareRepository provider. The provider is
 * asked again on every get call, and its value goes to newInstance, which simply calls the view
 * model constructor.
 */
package com.raldabex.ark.hub.ui.share;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<ShareRepository> shareRepositoryProvider;

  public ShareViewModel_Factory(Provider<ShareRepository> shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(shareRepositoryProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<ShareRepository> shareRepositoryProvider) {
    return new ShareViewModel_Factory(shareRepositoryProvider);
  }

  /**
   * Lets code that holds a repository build the view model without a provider.
   */
  public static ShareViewModel newInstance(ShareRepository shareRepository) {
    return new ShareViewModel(shareRepository);
  }
}
