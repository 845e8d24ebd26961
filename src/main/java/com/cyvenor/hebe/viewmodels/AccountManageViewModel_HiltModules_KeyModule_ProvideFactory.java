/*
 * Turns KeyModule.provide into a Factory<Boolean>: get returns the boxed true, and create always
 * returns the same instance.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class AccountManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountManageViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create first loads this holder, and JVM class initialization guards
  // that step across threads.
  private static final class InstanceHolder {
    private static final AccountManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
