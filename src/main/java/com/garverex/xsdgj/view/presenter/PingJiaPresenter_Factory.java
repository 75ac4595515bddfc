/*
 * Builds PingJiaPresenter instances for Dagger from a Provider of Api. get() and provideInstance
 * take an Api from the provider and construct a new presenter on every call. newPingJiaPresenter
 * skips the provider and takes an Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingJiaPresenter_Factory implements Factory<PingJiaPresenter> {
  private final Provider<Api> apiProvider;

  public PingJiaPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PingJiaPresenter get() {
    return provideInstance(apiProvider);
  }

  public static PingJiaPresenter provideInstance(Provider<Api> apiProvider) {
    return new PingJiaPresenter(apiProvider.get());
  }

  public static PingJiaPresenter_Factory create(Provider<Api> apiProvider) {
    return new PingJiaPresenter_Factory(apiProvider);
  }

  public static PingJiaPresenter newPingJiaPresenter(Api api) {
    return new PingJiaPresenter(api);
  }
}
