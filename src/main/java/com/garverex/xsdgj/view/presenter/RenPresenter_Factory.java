/*
 * Supplies RenPresenter for Dagger from a Provider of Api. Calls to get() or provideInstance fetch
 * an Api from the provider and build a new presenter each time. newRenPresenter constructs one
 * from an Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenPresenter_Factory implements Factory<RenPresenter> {
  private final Provider<Api> apiProvider;

  public RenPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RenPresenter get() {
    return provideInstance(apiProvider);
  }

  public static RenPresenter provideInstance(Provider<Api> apiProvider) {
    return new RenPresenter(apiProvider.get());
  }

  public static RenPresenter_Factory create(Provider<Api> apiProvider) {
    return new RenPresenter_Factory(apiProvider);
  }

  public static RenPresenter newRenPresenter(Api api) {
    return new RenPresenter(api);
  }
}
