/*
 * Registers SignUpEnterpriseViewModel in two Dagger multibound maps keyed by its class.
 * BindsModule maps the class to the view model as a ViewModel, and KeyModule maps the same class
 * to a constant true.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignUpEnterpriseViewModel_HiltModules {
  private SignUpEnterpriseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the class is not loaded until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SignUpEnterpriseViewModel.class)
    public abstract ViewModel binds(SignUpEnterpriseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true under the same class key as the ViewModel binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SignUpEnterpriseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
