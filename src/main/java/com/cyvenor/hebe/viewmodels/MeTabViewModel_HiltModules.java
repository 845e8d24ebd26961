/*
 * Registers MeTabViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the key to the injected instance as a ViewModel, and KeyModule maps it to true.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeTabViewModel_HiltModules {
  private MeTabViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeTabViewModel.class)
    public abstract ViewModel binds(MeTabViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
