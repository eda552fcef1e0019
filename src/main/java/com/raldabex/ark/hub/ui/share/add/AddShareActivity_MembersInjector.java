/*
 * Fills the shareRepository field of an AddShareActivity that already exists instead of
 * constructing one. injectMembers takes one value from the provider and assigns it through the
 * static injectShareRepository.
 */
package com.raldabex.ark.hub.ui.share.add;

import com.raldabex.ark.hub.ui.share.ShareRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShareActivity_MembersInjector implements MembersInjector<AddShareActivity> {
  private final Provider<ShareRepository> shareRepositoryProvider;

  public AddShareActivity_MembersInjector(Provider<ShareRepository> shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  public static MembersInjector<AddShareActivity> create(
      Provider<ShareRepository> shareRepositoryProvider) {
    return new AddShareActivity_MembersInjector(shareRepositoryProvider);
  }

  @Override
  public void injectMembers(AddShareActivity instance) {
    injectShareRepository(instance, shareRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private, and the activity sees the repository only
   * after injection has run.
   */
  public static void injectShareRepository(AddShareActivity instance,
      ShareRepository shareRepository) {
    instance.shareRepository = shareRepository;
  }
}
