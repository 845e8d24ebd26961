/*
 * Holds two Dagger modules sharing the key ReceivedCardViewModel.class. BindsModule puts the view
 * model into a map of ViewModel, and KeyModule puts true into a map of booleans under the same
 * key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceivedCardViewModel_HiltModules {
  /**
   * The class only groups the two modules, so its constructor is private.
   */
  private ReceivedCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the ReceivedCardViewModel instance directly, with no extra code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceivedCardViewModel.class)
    public abstract ViewModel binds(ReceivedCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A fixed true goes into the boolean map for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReceivedCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
