/*
 * Registers AccountManageViewModel under one @LazyClassKey in two Dagger maps: BindsModule
 * supplies the view model as a ViewModel, and KeyModule supplies true for the same key.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to map @HiltViewModel types from this module
 */
public final class AccountManageViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger uses the signature to bind the AccountManageViewModel parameter as
     * the map's ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountManageViewModel.class)
    public abstract ViewModel binds(AccountManageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountManageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private AccountManageViewModel_HiltModules() {
  }
}
