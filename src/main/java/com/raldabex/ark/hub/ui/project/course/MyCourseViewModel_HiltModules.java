/*
 * Registers MyCourseViewModel with Hilt under its class as a lazy key. The binds module puts the
 * injected instance into a map of ViewModels, and the key module adds a true marker under the same
 * class key.
 */
package com.raldabex.ark.hub.ui.project.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyCourseViewModel_HiltModules {
  private MyCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyCourseViewModel.class)
    public abstract ViewModel binds(MyCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyCourseViewModel.class)
    public static boolean provide() {
      // The boolean carries no data; only the presence of the key counts.
      return true;
    }
  }
}
