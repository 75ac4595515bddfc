/*
 * Builds AliPayPresenter objects for Dagger injection. get() takes an Api from the held provider
 * and returns a new presenter on every call. The static create wraps a provider, and
 * newAliPayPresenter skips the provider and uses a given Api.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayPresenter_Factory implements Factory<AliPayPresenter> {
  private final Provider<Api> apiProvider;

  public AliPayPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AliPayPresenter get() {
    return provideInstance(apiProvider);
  }

  public static AliPayPresenter provideInstance(Provider<Api> apiProvider) {
    return new AliPayPresenter(apiProvider.get());
  }

  public static AliPayPresenter_Factory create(Provider<Api> apiProvider) {
    return new AliPayPresenter_Factory(apiProvider);
  }

  public static AliPayPresenter newAliPayPresenter(Api api) {
    return new AliPayPresenter(api);
  }
}
