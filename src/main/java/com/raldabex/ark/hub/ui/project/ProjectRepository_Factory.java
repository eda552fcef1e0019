/*
 * Dagger factory for ProjectRepository: only one factory instance is shared, but each get call
 * builds a new repository with no dependencies.
 */
package com.raldabex.ark.hub.ui.project;

import dagger.internal.Factory;

public final class ProjectRepository_Factory implements Factory<ProjectRepository> {
  @Override
  public ProjectRepository get() {
    return newInstance();
  }

  public static ProjectRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectRepository newInstance() {
    return new ProjectRepository();
  }

  /**
   * The shared factory is created lazily, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ProjectRepository_Factory INSTANCE = new ProjectRepository_Factory();
  }
}
