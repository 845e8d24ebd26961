/*
 * Adds ActorChannelViewModel to two Dagger maps under the same @LazyClassKey: as a ViewModel
 * through BindsModule, and as the value true through KeyModule.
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
public final class ActorChannelViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Signature-only binding: Dagger supplies the ActorChannelViewModel argument as the ViewModel
     * for this map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActorChannelViewModel.class)
    public abstract ViewModel binds(ActorChannelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActorChannelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private ActorChannelViewModel_HiltModules() {
  }
}
