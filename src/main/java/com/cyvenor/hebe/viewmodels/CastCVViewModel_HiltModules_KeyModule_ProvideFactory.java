/*
 * Exposes CastCVViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Factory<Boolean>. get() boxes that result for callers.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class CastCVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CastCVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time, created lazily by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CastCVViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CastCVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastCVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
