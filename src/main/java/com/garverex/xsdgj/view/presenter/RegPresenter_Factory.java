/*
 * Provides RegPresenter to Dagger from a Provider of Api. get() and provideInstance construct a
 * new presenter per call with an Api taken from the provider. newRegPresenter accepts an Api
 * directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegPresenter_Factory implements Factory<RegPresenter> {
  private final Provider<Api> apiProvider;

  public RegPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegPresenter get() {
    return provideInstance(apiProvider);
  }

  public static RegPresenter provideInstance(Provider<Api> apiProvider) {
    return new RegPresenter(apiProvider.get());
  }

  public static RegPresenter_Factory create(Provider<Api> apiProvider) {
    return new RegPresenter_Factory(apiProvider);
  }

  public static RegPresenter newRegPresenter(Api api) {
    return new RegPresenter(api);
  }
}
