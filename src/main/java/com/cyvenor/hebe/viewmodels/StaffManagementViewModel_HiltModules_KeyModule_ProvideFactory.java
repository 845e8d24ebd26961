/*
 * Dagger Factory for KeyModule's Boolean map entry. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide and is always true.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class StaffManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call returns one shared instance.
   */
  public static StaffManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StaffManagementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose static field the JVM initializes once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final StaffManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
