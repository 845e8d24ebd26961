/*
 * Enters CollectAnnunciateViewModel into two Dagger map multibindings under the same class key.
 * BindsModule maps the key to the injected view model as a ViewModel, and KeyModule maps it to a
 * boolean.
 */
package com.cyvenor.hebe.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectAnnunciateViewModel_HiltModules {
  private CollectAnnunciateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectAnnunciateViewModel.class)
    public abstract ViewModel binds(CollectAnnunciateViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectAnnunciateViewModel.class)
    public static boolean provide() {
      // Fixed at true, so only the key's presence in the map varies.
      return true;
    }
  }
}
