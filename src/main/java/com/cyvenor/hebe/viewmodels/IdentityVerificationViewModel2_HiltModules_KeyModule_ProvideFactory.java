/*
 * Provides the boxed true that KeyModule contributes for IdentityVerificationViewModel2. It
 * delegates to the module's static method and shares one stateless instance through create().
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class IdentityVerificationViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdentityVerificationViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IdentityVerificationViewModel2_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy, thread-safe singleton: the JVM runs this initializer once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IdentityVerificationViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityVerificationViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
