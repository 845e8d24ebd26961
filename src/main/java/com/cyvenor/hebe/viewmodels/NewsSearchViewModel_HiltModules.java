/*
 * Holds two Dagger modules keyed by NewsSearchViewModel.class. BindsModule places the view model
 * into a map of ViewModel, and KeyModule places true into a map of booleans under the matching
 * key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsSearchViewModel_HiltModules {
  /**
   * This private constructor stops the grouping class from being created.
   */
  private NewsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds passes the NewsSearchViewModel instance straight into the map under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewsSearchViewModel.class)
    public abstract ViewModel binds(NewsSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean map gets true under this key, whatever is asked.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
