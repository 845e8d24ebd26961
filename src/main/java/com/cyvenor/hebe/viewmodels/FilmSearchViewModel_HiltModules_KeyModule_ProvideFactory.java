/*
 * Supplies the boxed value true for the FilmSearchViewModel key-map entry. It delegates to
 * KeyModule.provide and hands out a single shared, stateless factory instance.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class FilmSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilmSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilmSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FilmSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilmSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
