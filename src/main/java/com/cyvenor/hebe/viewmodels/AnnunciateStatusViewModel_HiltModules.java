/*
 * Records AnnunciateStatusViewModel by class key twice: as a ViewModel through BindsModule and as
 * a true Boolean through KeyModule.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnnunciateStatusViewModel_HiltModules {
  private AnnunciateStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnnunciateStatusViewModel.class)
    public abstract ViewModel binds(AnnunciateStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and parameterless, so the value is the same true for every request and no module
     * object is needed.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AnnunciateStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
