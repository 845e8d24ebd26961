/*
 * Pairs two Dagger modules on the key ReceivedCVItemViewModel.class. BindsModule contributes the
 * view model to a map of ViewModel, and KeyModule contributes true to a map of booleans under that
 * key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceivedCVItemViewModel_HiltModules {
  /**
   * The constructor is private so this grouping class cannot be created.
   */
  private ReceivedCVItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The ReceivedCVItemViewModel instance goes straight into the ViewModel map under its class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceivedCVItemViewModel.class)
    public abstract ViewModel binds(ReceivedCVItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This adds the constant true to the boolean map for this view model's key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReceivedCVItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
