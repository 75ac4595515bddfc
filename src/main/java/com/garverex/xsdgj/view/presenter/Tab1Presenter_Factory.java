/*
 * Builds Tab1Presenter instances for Dagger from a Provider of Api. get() and provideInstance
 * request an Api from the provider and create a new presenter each call. newTab1Presenter skips
 * the provider and uses the Api it is given.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tab1Presenter_Factory implements Factory<Tab1Presenter> {
  private final Provider<Api> apiProvider;

  public Tab1Presenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Tab1Presenter get() {
    return provideInstance(apiProvider);
  }

  public static Tab1Presenter provideInstance(Provider<Api> apiProvider) {
    return new Tab1Presenter(apiProvider.get());
  }

  public static Tab1Presenter_Factory create(Provider<Api> apiProvider) {
    return new Tab1Presenter_Factory(apiProvider);
  }

  public static Tab1Presenter newTab1Presenter(Api api) {
    return new Tab1Presenter(api);
  }
}
