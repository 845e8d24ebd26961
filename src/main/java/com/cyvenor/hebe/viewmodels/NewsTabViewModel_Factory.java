/*
 * Creates a NewsTabViewModel from an ActorRepository. get fetches the repository from the stored
 * provider and passes it to newInstance, so each call returns a fresh view model. create is the
 * static way to build the factory.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsTabViewModel_Factory implements Factory<NewsTabViewModel> {
  // The provider is kept so the repository is resolved at get time, not when the factory is built.
  private final Provider<ActorRepository> repoProvider;

  public NewsTabViewModel_Factory(Provider<ActorRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsTabViewModel get() {
    // The provider is asked once per call, and whether calls share a repository depends on its
    // binding.
    return newInstance(repoProvider.get());
  }

  public static NewsTabViewModel_Factory create(Provider<ActorRepository> repoProvider) {
    return new NewsTabViewModel_Factory(repoProvider);
  }

  public static NewsTabViewModel newInstance(ActorRepository repo) {
    return new NewsTabViewModel(repo);
  }
}
