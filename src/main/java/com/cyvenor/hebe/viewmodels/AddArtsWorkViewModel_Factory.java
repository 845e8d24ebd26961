/*
 * Builds AddArtsWorkViewModel with its no-argument constructor. The factory is one shared object,
 * while each get() makes a separate view model.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

public final class AddArtsWorkViewModel_Factory implements Factory<AddArtsWorkViewModel> {
  @Override
  public AddArtsWorkViewModel get() {
    return newInstance();
  }

  public static AddArtsWorkViewModel_Factory create() {
    // Returns the shared factory, built lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static AddArtsWorkViewModel newInstance() {
    return new AddArtsWorkViewModel();
  }

  private static final class InstanceHolder {
    private static final AddArtsWorkViewModel_Factory INSTANCE = new AddArtsWorkViewModel_Factory();
  }
}
