/*
 * Supplies MyCourseViewModel instances to Dagger from an Application provider and a
 * ProjectRepository provider. Each get call pulls a value from both providers and passes them to
 * newInstance, which runs the view model constructor. create does nothing more than call the
 * constructor.
 */
package com.raldabex.ark.hub.ui.project.course;

import android.app.Application;

import com.raldabex.ark.hub.ui.project.ProjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseViewModel_Factory implements Factory<MyCourseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  public MyCourseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public MyCourseViewModel get() {
    // Both providers are asked again on every call, so this factory caches nothing.
    return newInstance(applicationProvider.get(), projectRepositoryProvider.get());
  }

  public static MyCourseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new MyCourseViewModel_Factory(applicationProvider, projectRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without providers.
   */
  public static MyCourseViewModel newInstance(Application application,
      ProjectRepository projectRepository) {
    return new MyCourseViewModel(application, projectRepository);
  }
}
