/*
 * Declares two Dagger modules keyed by ReceivedCVViewModel.class. BindsModule adds the view model
 * to a map of ViewModel, and KeyModule adds true to a map of booleans under the same key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceivedCVViewModel_HiltModules {
  /**
   * This private constructor stops the outer class from being instantiated.
   */
  private ReceivedCVViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The ReceivedCVViewModel itself becomes the map value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceivedCVViewModel.class)
    public abstract ViewModel binds(ReceivedCVViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each entry this module adds under its key is true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReceivedCVViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
