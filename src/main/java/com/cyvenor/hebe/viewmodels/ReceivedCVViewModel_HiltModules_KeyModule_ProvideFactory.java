/*
 * Exposes the true value from ReceivedCVViewModel_HiltModules.KeyModule through a shared,
 * stateless Dagger Factory of Boolean.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceivedCVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same holder instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceivedCVViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is initialized lazily, once, by class initialization.
  private static final class InstanceHolder {
    private static final ReceivedCVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivedCVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
