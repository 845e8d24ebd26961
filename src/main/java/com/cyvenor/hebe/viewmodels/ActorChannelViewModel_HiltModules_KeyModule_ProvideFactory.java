/*
 * Factory<Boolean> over KeyModule.provide; create shares a single instance because the factory has
 * no state.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class ActorChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorChannelViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class loads, and so builds INSTANCE, only when create first reads it; class
  // initialization makes this thread-safe.
  private static final class InstanceHolder {
    private static final ActorChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
