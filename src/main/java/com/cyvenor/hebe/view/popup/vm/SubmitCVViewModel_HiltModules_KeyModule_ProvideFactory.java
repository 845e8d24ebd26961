/*
 * Wraps KeyModule.provide as a Factory<Boolean>; get boxes its constant true, and create returns
 * one shared instance.
 */
package com.cyvenor.hebe.view.popup.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class SubmitCVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubmitCVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubmitCVViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder idiom: INSTANCE is built on the first create call, and class initialization rules
  // make that thread-safe.
  private static final class InstanceHolder {
    private static final SubmitCVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitCVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
