/*
 * Builds AddressPresenter objects for Dagger injection. Each get() pulls an Api from the held
 * provider and constructs a fresh presenter, so presenters are never reused across calls. create
 * wraps a provider, and newAddressPresenter builds one from an Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<Api> apiProvider;

  public AddressPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressPresenter get() {
    return provideInstance(apiProvider);
  }

  public static AddressPresenter provideInstance(Provider<Api> apiProvider) {
    return new AddressPresenter(apiProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<Api> apiProvider) {
    return new AddressPresenter_Factory(apiProvider);
  }

  public static AddressPresenter newAddressPresenter(Api api) {
    return new AddressPresenter(api);
  }
}
