/*
 * Exposes KeyModule's constant for CollectAnnunciateViewModel as a Dagger Factory of Boolean;
 * get() boxes what provide() returns.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class CollectAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every caller shares one instance, created lazily when
    // InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectAnnunciateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CollectAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectAnnunciateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
