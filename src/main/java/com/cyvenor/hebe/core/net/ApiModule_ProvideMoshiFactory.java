/*
 * Supplies Moshi with no dependencies. get delegates to the static method, which calls the module
 * on every use and rejects a null result with NullPointerException.
 */
package com.cyvenor.hebe.core.net;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideMoshi; ApiModule is a Kotlin object, so its INSTANCE is called.
 */
public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMoshi());
  }
}
