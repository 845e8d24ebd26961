/*
 * Registers ActorTabViewModel in two Dagger maps under one @LazyClassKey: the view model as a
 * ViewModel via BindsModule, and true via KeyModule.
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
public final class ActorTabViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorTabViewModel.class)
    public abstract ViewModel binds(ActorTabViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ActorTabViewModel_HiltModules() {
  }
}
