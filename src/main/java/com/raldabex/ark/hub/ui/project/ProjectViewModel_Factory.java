/*
 * Builds ProjectViewModel instances for Dagger from three providers: the Application, a
 * ProjectRepository and a DeviceRepository. The constructor, or the static create alias, only
 * stores the providers. Each get call then asks every provider for a value and passes the three
 * values to newInstance, which calls the view model constructor.
 */
package com.raldabex.ark.hub.ui.project;

import android.app.Application;

import com.raldabex.ark.hub.ui.device.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectViewModel_Factory implements Factory<ProjectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ProjectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ProjectViewModel get() {
    // Every provider is asked again on each call, so whether the repositories are shared depends
    // on how they are bound, not on this factory.
    return newInstance(applicationProvider.get(), projectRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static ProjectViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ProjectViewModel_Factory(applicationProvider, projectRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a view model without
   * providers.
   */
  public static ProjectViewModel newInstance(Application application,
      ProjectRepository projectRepository, DeviceRepository deviceRepository) {
    return new ProjectViewModel(application, projectRepository, deviceRepository);
  }
}
