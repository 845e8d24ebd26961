/*
 * Supplies the boolean from ActorVideoViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>. Both get() and the static provide() forward to it, and get() boxes the result.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class ActorVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Uses the holder idiom: INSTANCE is built when InstanceHolder is first used, and every later
    // call gets that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorVideoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActorVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
