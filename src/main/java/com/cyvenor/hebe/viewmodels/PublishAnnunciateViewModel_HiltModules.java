/*
 * Holds two Dagger modules keyed by PublishAnnunciateViewModel.class. BindsModule puts the view
 * model into a map of ViewModel, and KeyModule puts true into a map of booleans under the same
 * key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PublishAnnunciateViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the modules.
   */
  private PublishAnnunciateViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The PublishAnnunciateViewModel is bound into the ViewModel map directly, under its class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PublishAnnunciateViewModel.class)
    public abstract ViewModel binds(PublishAnnunciateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This key's entry in the boolean map is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PublishAnnunciateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
