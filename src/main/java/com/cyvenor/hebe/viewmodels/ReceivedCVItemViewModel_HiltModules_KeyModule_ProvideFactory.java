/*
 * Wraps the true value from ReceivedCVItemViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. get and the static provide both reach the module method.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCVItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceivedCVItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // There is no per-instance state, so create returns one shared object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceivedCVItemViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built lazily, and only once, when create first runs.
  private static final class InstanceHolder {
    private static final ReceivedCVItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivedCVItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
