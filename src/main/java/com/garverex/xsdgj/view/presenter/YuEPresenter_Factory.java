/*
 * Dagger factory for YuEPresenter. get() calls provideInstance, which asks the Provider for an Api
 * and constructs a new presenter each time. create wraps a provider in a factory, and
 * newYuEPresenter builds straight from a given Api.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YuEPresenter_Factory implements Factory<YuEPresenter> {
  private final Provider<Api> apiProvider;

  public YuEPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YuEPresenter get() {
    return provideInstance(apiProvider);
  }

  public static YuEPresenter provideInstance(Provider<Api> apiProvider) {
    return new YuEPresenter(apiProvider.get());
  }

  public static YuEPresenter_Factory create(Provider<Api> apiProvider) {
    return new YuEPresenter_Factory(apiProvider);
  }

  public static YuEPresenter newYuEPresenter(Api api) {
    return new YuEPresenter(api);
  }
}
