/*
 * Builds ActorChannelViewModel from one ActorRepository provider: get reads the provider and hands
 * its value to newInstance, which calls the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorChannelViewModel_Factory implements Factory<ActorChannelViewModel> {
  // Held as a provider so the repository is only requested when get runs.
  private final Provider<ActorRepository> repoProvider;

  public ActorChannelViewModel_Factory(Provider<ActorRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ActorChannelViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ActorChannelViewModel_Factory create(Provider<ActorRepository> repoProvider) {
    return new ActorChannelViewModel_Factory(repoProvider);
  }

  // Static path for callers that already own a repository.
  public static ActorChannelViewModel newInstance(ActorRepository repo) {
    return new ActorChannelViewModel(repo);
  }
}
