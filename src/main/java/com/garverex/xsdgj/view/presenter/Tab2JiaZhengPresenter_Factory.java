/*
 * Creates Tab2JiaZhengPresenter objects for Dagger using a Provider of Api. get() delegates to
 * provideInstance, which asks the provider for an Api and builds a new presenter on every call.
 * create wraps a provider in a factory, and newTab2JiaZhengPresenter builds directly from an Api.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tab2JiaZhengPresenter_Factory implements Factory<Tab2JiaZhengPresenter> {
  private final Provider<Api> apiProvider;

  public Tab2JiaZhengPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Tab2JiaZhengPresenter get() {
    return provideInstance(apiProvider);
  }

  public static Tab2JiaZhengPresenter provideInstance(Provider<Api> apiProvider) {
    return new Tab2JiaZhengPresenter(apiProvider.get());
  }

  public static Tab2JiaZhengPresenter_Factory create(Provider<Api> apiProvider) {
    return new Tab2JiaZhengPresenter_Factory(apiProvider);
  }

  public static Tab2JiaZhengPresenter newTab2JiaZhengPresenter(Api api) {
    return new Tab2JiaZhengPresenter(api);
  }
}
