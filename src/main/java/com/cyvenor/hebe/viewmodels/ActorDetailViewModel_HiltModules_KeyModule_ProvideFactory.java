/*
 * Presents KeyModule.provide as a Factory<Boolean>: get boxes the true it returns, and create
 * returns one shared instance.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Initialization-on-demand holder: INSTANCE exists only once create touches this class, and the
  // JVM guards that step.
  private static final class InstanceHolder {
    private static final ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
