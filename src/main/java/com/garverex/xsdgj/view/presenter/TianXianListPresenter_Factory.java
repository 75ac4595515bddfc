/*
 * Builds TianXianListPresenter instances for Dagger from a Provider of Api. Both get() and
 * provideInstance take a fresh Api from the provider and build a new presenter on every call.
 * create returns a factory around a provider, and newTianXianListPresenter builds one from a given
 * Api.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TianXianListPresenter_Factory implements Factory<TianXianListPresenter> {
  private final Provider<Api> apiProvider;

  public TianXianListPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TianXianListPresenter get() {
    return provideInstance(apiProvider);
  }

  public static TianXianListPresenter provideInstance(Provider<Api> apiProvider) {
    return new TianXianListPresenter(apiProvider.get());
  }

  public static TianXianListPresenter_Factory create(Provider<Api> apiProvider) {
    return new TianXianListPresenter_Factory(apiProvider);
  }

  public static TianXianListPresenter newTianXianListPresenter(Api api) {
    return new TianXianListPresenter(api);
  }
}
