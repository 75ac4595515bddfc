/*
 * Creates QueRenPresenter objects for Dagger using a Provider of Api. get() delegates to
 * provideInstance, which pulls an Api and constructs a new presenter on every call.
 * newQueRenPresenter builds one directly from an Api, without the provider.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueRenPresenter_Factory implements Factory<QueRenPresenter> {
  private final Provider<Api> apiProvider;

  public QueRenPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QueRenPresenter get() {
    return provideInstance(apiProvider);
  }

  public static QueRenPresenter provideInstance(Provider<Api> apiProvider) {
    return new QueRenPresenter(apiProvider.get());
  }

  public static QueRenPresenter_Factory create(Provider<Api> apiProvider) {
    return new QueRenPresenter_Factory(apiProvider);
  }

  public static QueRenPresenter newQueRenPresenter(Api api) {
    return new QueRenPresenter(api);
  }
}
