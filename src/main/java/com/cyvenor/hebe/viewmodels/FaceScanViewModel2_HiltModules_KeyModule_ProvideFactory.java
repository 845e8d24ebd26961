/*
 * Exposes the constant from KeyModule.provide for FaceScanViewModel2 as a Dagger Factory of
 * Boolean, returned through get().
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class FaceScanViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaceScanViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaceScanViewModel2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized by a create() call.
     */
    private static final FaceScanViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceScanViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
