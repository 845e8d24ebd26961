/*
 * Makes AnnunciateStatusViewModel_HiltModules.KeyModule.provide(), which returns true, available
 * as a Factory<Boolean>. get() forwards to it and boxes the result.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class AnnunciateStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnnunciateStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily built instance that every caller shares.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnnunciateStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AnnunciateStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnunciateStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
