/*
 * Supplies the logging interceptor with no dependencies. get and the static method both call the
 * module, and checkNotNullFromProvides throws NullPointerException on a null result. Nothing is
 * cached here, so each get calls the module again.
 */
package com.cyvenor.hebe.core.net;

import com.cyvenor.hebe.core.net.log.LoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideHttpLoggingInterceptor; ApiModule is a Kotlin object, so its INSTANCE is called.
 */
public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<LoggingInterceptor> {

  @Override
  public LoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static LoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpLoggingInterceptor());
  }
}
