/*
 * Wraps KeyModule.provide as a Factory<Boolean> with no fields; get boxes the true, and create
 * returns one shared instance.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ActorTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorTabViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when create first loads this holder, and JVM class initialization keeps that
  // thread-safe.
  private static final class InstanceHolder {
    private static final ActorTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
