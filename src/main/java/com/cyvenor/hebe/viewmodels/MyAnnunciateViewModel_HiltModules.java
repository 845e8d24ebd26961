/*
 * Registers MyAnnunciateViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule contributes the injected instance as a ViewModel, and KeyModule contributes true for
 * the same key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAnnunciateViewModel_HiltModules {
  private MyAnnunciateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAnnunciateViewModel.class)
    public abstract ViewModel binds(MyAnnunciateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAnnunciateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
