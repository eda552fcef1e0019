/*
 * Serves the MyCourseViewModel key module's true marker as a Dagger Factory of Boolean; get boxes
 * the value from the static provide, which forwards to KeyModule.provide.
 */
package com.raldabex.ark.hub.ui.project.course;

import dagger.internal.Factory;

public final class MyCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyCourseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One lazily created instance is shared, since the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final MyCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
