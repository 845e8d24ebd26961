/*
 * Supplies the boxed true that KeyModule contributes for InviteCodeViewModel by calling the
 * module's static method. create() returns one shared instance, since the factory holds no state.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InviteCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when this nested class first loads during create().
   */
  private static final class InstanceHolder {
    private static final InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
