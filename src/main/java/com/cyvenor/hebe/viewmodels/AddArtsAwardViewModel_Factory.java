/*
 * Builds AddArtsAwardViewModel through its no-argument constructor. Callers share one factory
 * object, but each get() returns a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class AddArtsAwardViewModel_Factory implements Factory<AddArtsAwardViewModel> {
  @Override
  public AddArtsAwardViewModel get() {
    return newInstance();
  }

  public static AddArtsAwardViewModel_Factory create() {
    // Returns the shared factory, created on first use through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static AddArtsAwardViewModel newInstance() {
    return new AddArtsAwardViewModel();
  }

  private static final class InstanceHolder {
    private static final AddArtsAwardViewModel_Factory INSTANCE = new AddArtsAwardViewModel_Factory();
  }
}
