/*
 * Contributes AnnunciateDetailsViewModel to a ViewModel map through BindsModule and a Boolean map
 * through KeyModule, with both entries keyed by the view model's class.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnnunciateDetailsViewModel_HiltModules {
  private AnnunciateDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding reuses the injected view model, which already has both repositories, as the
     * ViewModel map value instead of creating another instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AnnunciateDetailsViewModel.class)
    public abstract ViewModel binds(AnnunciateDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true; the map entry under this class key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AnnunciateDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
