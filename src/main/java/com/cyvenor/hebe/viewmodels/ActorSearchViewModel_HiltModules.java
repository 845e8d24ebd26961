/*
 * Adds ActorSearchViewModel to two Dagger maps under one @LazyClassKey: as a ViewModel via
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
public final class ActorSearchViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorSearchViewModel.class)
    public abstract ViewModel binds(ActorSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ActorSearchViewModel_HiltModules() {
  }
}
