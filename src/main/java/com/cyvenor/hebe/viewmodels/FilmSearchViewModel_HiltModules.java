/*
 * Registers FilmSearchViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class to the injected instance typed as ViewModel, and KeyModule maps the
 * same class key to true.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilmSearchViewModel_HiltModules {
  private FilmSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FilmSearchViewModel.class)
    public abstract ViewModel binds(FilmSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FilmSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
