/*
 * Builds FaBuPresenter objects for Dagger injection. Each get() call takes an Api from the
 * provider and creates a new presenter. create wraps a provider, and newFaBuPresenter builds from
 * an Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaBuPresenter_Factory implements Factory<FaBuPresenter> {
  private final Provider<Api> apiProvider;

  public FaBuPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FaBuPresenter get() {
    return provideInstance(apiProvider);
  }

  public static FaBuPresenter provideInstance(Provider<Api> apiProvider) {
    return new FaBuPresenter(apiProvider.get());
  }

  public static FaBuPresenter_Factory create(Provider<Api> apiProvider) {
    return new FaBuPresenter_Factory(apiProvider);
  }

  public static FaBuPresenter newFaBuPresenter(Api api) {
    return new FaBuPresenter(api);
  }
}
