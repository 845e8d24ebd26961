/*
 * Exposes KeyModule.provide as a Factory<Boolean>; get boxes the returned true, and create hands
 * back a single shared instance.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ActorSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is created on the first create call, and JVM class initialization keeps
  // that single and thread-safe.
  private static final class InstanceHolder {
    private static final ActorSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
