/*
 * Serves KeyModule's true for CombinationSearchViewModel through a Dagger Factory of Boolean,
 * whose get() and static provide() both end at KeyModule.provide.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class CombinationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CombinationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All create() calls return the same holder-held instance, which works because the factory
    // keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CombinationSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CombinationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CombinationSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
