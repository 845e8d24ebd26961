/*
 * Registers StaffManagementViewModel in two Dagger multibound maps keyed by its class. BindsModule
 * contributes the view model as a ViewModel, and KeyModule contributes a constant true.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StaffManagementViewModel_HiltModules {
  private StaffManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey uses the class name as the key, which defers loading the class until the map is
     * queried.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StaffManagementViewModel.class)
    public abstract ViewModel binds(StaffManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value never varies, so the entry's key is its only distinguishing content.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StaffManagementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
