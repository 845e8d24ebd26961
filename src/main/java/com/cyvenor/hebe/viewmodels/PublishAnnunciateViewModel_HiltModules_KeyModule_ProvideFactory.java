/*
 * Exposes the true value from PublishAnnunciateViewModel_HiltModules.KeyModule through a Dagger
 * Factory of Boolean. get boxes the result of the static provide, which calls the module's
 * provide.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublishAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one instance, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublishAnnunciateViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization creates INSTANCE lazily and only once, on the first create call.
  private static final class InstanceHolder {
    private static final PublishAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
