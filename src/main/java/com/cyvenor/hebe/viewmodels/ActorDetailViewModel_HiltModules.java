/*
 * Maps ActorDetailViewModel into two Dagger multibound maps under one @LazyClassKey: BindsModule
 * gives the view model typed as ViewModel, and KeyModule gives true.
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
public final class ActorDetailViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorDetailViewModel.class)
    public abstract ViewModel binds(ActorDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ActorDetailViewModel_HiltModules() {
  }
}
