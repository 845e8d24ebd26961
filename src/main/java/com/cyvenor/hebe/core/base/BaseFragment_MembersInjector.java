/*
 * Fills a BaseFragment's hub field. injectMembers asks the provider for a Hub each time it runs
 * and hands it to the static injectHub, which assigns the field directly.
 */
package com.cyvenor.hebe.core.base;

import com.cyvenor.hebe.core.view.popup.Hub;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Dagger members injector for BaseFragment: sets its @Inject hub field.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Hub> hubProvider;

  public BaseFragment_MembersInjector(Provider<Hub> hubProvider) {
    this.hubProvider = hubProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectHub(instance, hubProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.cyvenor.hebe.core.base.BaseFragment.hub")
  public static void injectHub(BaseFragment instance, Hub hub) {
    instance.hub = hub;
  }
}
