/*
 * Wraps the true value from NewsTabViewModel_HiltModules.KeyModule in a stateless Dagger Factory
 * of Boolean that every caller shares.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create never allocates a factory; it always returns the holder's shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsTabViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created on the first access and only once.
  private static final class InstanceHolder {
    private static final NewsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
