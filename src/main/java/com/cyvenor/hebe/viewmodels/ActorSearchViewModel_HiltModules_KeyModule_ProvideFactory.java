/*
 * Factory<Boolean> over KeyModule.provide; it has no fields, so create returns one shared
 * instance.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ActorSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorSearchViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create first reads this class, and class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    private static final ActorSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
