/*
 * Lists CompanyListViewModel in two Dagger map multibindings keyed by its class: BindsModule
 * supplies the view model as a ViewModel and KeyModule supplies the value true.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyListViewModel_HiltModules {
  private CompanyListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompanyListViewModel.class)
    public abstract ViewModel binds(CompanyListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompanyListViewModel.class)
    public static boolean provide() {
      // Same constant on every call; the map entry matters only through its key.
      return true;
    }
  }
}
