/*
 * Groups two Dagger modules that both use NewsSearchResultViewModel.class as the map key.
 * BindsModule puts the view model into a map of ViewModel, and KeyModule puts true into a map of
 * booleans under the same key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsSearchResultViewModel_HiltModules {
  /**
   * The constructor is private so the outer class is never instantiated.
   */
  private NewsSearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The NewsSearchResultViewModel itself goes into the ViewModel map, with no extra code, under
     * a key taken from the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsSearchResultViewModel.class)
    public abstract ViewModel binds(NewsSearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Every entry this module adds under its key has the value true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsSearchResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
