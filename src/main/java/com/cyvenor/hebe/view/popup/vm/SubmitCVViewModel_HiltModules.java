/*
 * Puts SubmitCVViewModel into two Dagger map multibindings under the same lazy class key:
 * BindsModule maps it to the view model itself, and KeyModule maps it to true.
 */
package com.cyvenor.hebe.view.popup.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated module to map @HiltViewModel types from this module
 */
public final class SubmitCVViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger reads only the signature here: the parameter type supplies the ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubmitCVViewModel.class)
    public abstract ViewModel binds(SubmitCVViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubmitCVViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private SubmitCVViewModel_HiltModules() {
  }
}
