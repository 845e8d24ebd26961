/*
 * Supplies ActorRepository objects to Dagger: get asks serviceProvider for an ApiService and hands
 * it to newInstance, which constructs a fresh repository on every call.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorRepository_Factory implements Factory<ActorRepository> {
  private final Provider<ApiService> serviceProvider;

  public ActorRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ActorRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the ApiService lookup happens at each later get.
   */
  public static ActorRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new ActorRepository_Factory(serviceProvider);
  }

  public static ActorRepository newInstance(ApiService service) {
    return new ActorRepository(service);
  }
}
