/*
 * Supplies AppDatabase instances by calling DatabaseModule.provideAppDatabase with a Context taken
 * from ctxProvider. If the module yields null, it throws instead of returning null.
 */
package com.cyvenor.hebe.di;

import android.content.Context;

import com.cyvenor.hebe.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> ctxProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call asks the provider for a fresh Context and the module for a database again; nothing
    // here caches the result.
    return provideAppDatabase(module, ctxProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> ctxProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, ctxProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(ctx));
  }
}
