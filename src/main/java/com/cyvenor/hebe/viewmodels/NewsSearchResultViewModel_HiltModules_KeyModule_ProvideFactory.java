/*
 * Wraps the true value from NewsSearchResultViewModel_HiltModules.KeyModule as a stateless Dagger
 * Factory of Boolean. get boxes the result of the static provide, which calls the module method.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily on the first create call and only once, through class
  // initialization.
  private static final class InstanceHolder {
    private static final NewsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
