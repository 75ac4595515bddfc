/*
 * Builds AddressAddPresenter objects for Dagger injection. Each get() asks the held provider for
 * an Api and wraps it in a new presenter, so repeated calls never return the same presenter. The
 * static create wraps a provider, and newAddressAddPresenter takes an Api directly with no
 * provider involved.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddPresenter_Factory implements Factory<AddressAddPresenter> {
  private final Provider<Api> apiProvider;

  public AddressAddPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressAddPresenter get() {
    return provideInstance(apiProvider);
  }

  public static AddressAddPresenter provideInstance(Provider<Api> apiProvider) {
    return new AddressAddPresenter(apiProvider.get());
  }

  public static AddressAddPresenter_Factory create(Provider<Api> apiProvider) {
    return new AddressAddPresenter_Factory(apiProvider);
  }

  public static AddressAddPresenter newAddressAddPresenter(Api api) {
    return new AddressAddPresenter(api);
  }
}
