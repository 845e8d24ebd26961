/*
 * Supplies the boolean that NewsChannelViewModel_HiltModules.KeyModule contributes, wrapped as a
 * Dagger Factory; get, create and the static provide all end in that module's provide method, so
 * the value is whatever it returns.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance is enough for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsChannelViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first call to create, and class initialization makes
  // that happen once.
  private static final class InstanceHolder {
    private static final NewsChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
