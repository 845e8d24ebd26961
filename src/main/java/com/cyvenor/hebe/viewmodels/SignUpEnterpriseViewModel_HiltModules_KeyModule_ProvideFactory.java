/*
 * Dagger Factory for the Boolean map entry that KeyModule contributes. Both get() and provide()
 * forward to KeyModule.provide, so every call yields true.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class SignUpEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call returns the same shared instance.
   */
  public static SignUpEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignUpEnterpriseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first reads it, and the JVM
   * initializes it exactly once.
   */
  private static final class InstanceHolder {
    private static final SignUpEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpEnterpriseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
