/*
 * Exposes the true value from NewsSearchViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean. Both get and the static provide route to that module method.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single instance is shared, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsSearchViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization builds INSTANCE lazily and exactly once.
  private static final class InstanceHolder {
    private static final NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
