/*
 * Registers ActorSearchResultViewModel under a single @LazyClassKey in two Dagger maps:
 * BindsModule maps it to the view model as a ViewModel, and KeyModule maps it to true.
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
public final class ActorSearchResultViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActorSearchResultViewModel.class)
    public abstract ViewModel binds(ActorSearchResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorSearchResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ActorSearchResultViewModel_HiltModules() {
  }
}
