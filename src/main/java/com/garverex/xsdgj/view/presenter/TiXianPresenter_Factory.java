/*
 * Provides TiXianPresenter to Dagger from a Provider of Api. get() and provideInstance obtain an
 * Api from the provider and construct a new presenter each time. newTiXianPresenter takes an Api
 * directly, bypassing the provider.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TiXianPresenter_Factory implements Factory<TiXianPresenter> {
  private final Provider<Api> apiProvider;

  public TiXianPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TiXianPresenter get() {
    return provideInstance(apiProvider);
  }

  public static TiXianPresenter provideInstance(Provider<Api> apiProvider) {
    return new TiXianPresenter(apiProvider.get());
  }

  public static TiXianPresenter_Factory create(Provider<Api> apiProvider) {
    return new TiXianPresenter_Factory(apiProvider);
  }

  public static TiXianPresenter newTiXianPresenter(Api api) {
    return new TiXianPresenter(api);
  }
}
