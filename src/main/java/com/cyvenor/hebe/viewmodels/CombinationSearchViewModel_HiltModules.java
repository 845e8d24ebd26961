/*
 * Adds CombinationSearchViewModel to two Dagger maps keyed by its class: the ViewModel map through
 * the abstract binds method and the boolean map through KeyModule.provide.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CombinationSearchViewModel_HiltModules {
  private CombinationSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CombinationSearchViewModel.class)
    public abstract ViewModel binds(CombinationSearchViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CombinationSearchViewModel.class)
    public static boolean provide() {
      // Returns a constant; the entry exists only to put the class key in the boolean map.
      return true;
    }
  }
}
