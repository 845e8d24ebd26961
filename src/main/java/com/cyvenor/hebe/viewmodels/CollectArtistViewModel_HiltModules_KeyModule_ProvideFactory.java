/*
 * Turns KeyModule.provide for CollectArtistViewModel into a Dagger Factory of Boolean, returning
 * the same constant true on each get().
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class CollectArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectArtistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the shared instance is built once, on the first create() call, by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CollectArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectArtistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
