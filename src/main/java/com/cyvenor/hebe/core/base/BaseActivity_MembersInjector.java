/*
 * Puts a Hub into a BaseActivity. injectMembers takes a fresh value from the provider on every
 * call and passes it to the static injectHub, which writes it straight into the activity's hub
 * field.
 */
package com.cyvenor.hebe.core.base;

import com.cyvenor.hebe.core.view.popup.Hub;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Dagger members injector for BaseActivity: sets its @Inject hub field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Hub> hubProvider;

  public BaseActivity_MembersInjector(Provider<Hub> hubProvider) {
    this.hubProvider = hubProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectHub(instance, hubProvider.get());
  }

  /**
   * The annotation ties this static setter to the one field it fills.
   */
  @InjectedFieldSignature("com.cyvenor.hebe.core.base.BaseActivity.hub")
  public static void injectHub(BaseActivity instance, Hub hub) {
    instance.hub = hub;
  }
}
