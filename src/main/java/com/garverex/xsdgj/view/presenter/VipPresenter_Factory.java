/*
 * Dagger factory that builds VipPresenter from a Provider of Api. get() goes through
 * provideInstance, which asks the provider for an Api and calls the constructor, so each get()
 * yields a new presenter. newVipPresenter skips the provider entirely.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final Provider<Api> apiProvider;

  public VipPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VipPresenter get() {
    return provideInstance(apiProvider);
  }

  public static VipPresenter provideInstance(Provider<Api> apiProvider) {
    return new VipPresenter(apiProvider.get());
  }

  public static VipPresenter_Factory create(Provider<Api> apiProvider) {
    return new VipPresenter_Factory(apiProvider);
  }

  public static VipPresenter newVipPresenter(Api api) {
    return new VipPresenter(api);
  }
}
