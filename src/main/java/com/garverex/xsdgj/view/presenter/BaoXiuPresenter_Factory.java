/*
 * Builds BaoXiuPresenter objects for Dagger injection. Every get() call takes an Api from the
 * provider and constructs a new presenter. create wraps a provider, and newBaoXiuPresenter builds
 * one from an Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaoXiuPresenter_Factory implements Factory<BaoXiuPresenter> {
  private final Provider<Api> apiProvider;

  public BaoXiuPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BaoXiuPresenter get() {
    return provideInstance(apiProvider);
  }

  public static BaoXiuPresenter provideInstance(Provider<Api> apiProvider) {
    return new BaoXiuPresenter(apiProvider.get());
  }

  public static BaoXiuPresenter_Factory create(Provider<Api> apiProvider) {
    return new BaoXiuPresenter_Factory(apiProvider);
  }

  public static BaoXiuPresenter newBaoXiuPresenter(Api api) {
    return new BaoXiuPresenter(api);
  }
}
