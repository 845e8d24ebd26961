/*
 * Wraps the true value from ReceivedCardViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. get and the static provide both call that module method.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceivedCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceivedCardViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created on first use, exactly once.
  private static final class InstanceHolder {
    private static final ReceivedCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivedCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
