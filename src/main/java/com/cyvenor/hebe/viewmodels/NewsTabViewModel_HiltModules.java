/*
 * Gives two Dagger modules the key NewsTabViewModel.class. BindsModule adds the view model to a
 * map of ViewModel, and KeyModule adds true to a map of booleans under the same key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsTabViewModel_HiltModules {
  /**
   * The outer class only groups the modules, so its constructor is private.
   */
  private NewsTabViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The NewsTabViewModel instance itself becomes the map value, with no wrapper code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsTabViewModel.class)
    public abstract ViewModel binds(NewsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a constant true under the NewsTabViewModel key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
