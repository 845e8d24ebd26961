/*
 * Registers ActorVideoViewModel under one @LazyClassKey in two Dagger maps: as a ViewModel via
 * BindsModule, and as true via KeyModule.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to map @HiltViewModel types from this module
 */
public final class ActorVideoViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorVideoViewModel.class)
    public abstract ViewModel binds(ActorVideoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorVideoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ActorVideoViewModel_HiltModules() {
  }
}
