/*
 * Supplies HeadPresenter instances to Dagger, each built around an Api taken from the stored
 * provider.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class HeadPresenter_Factory implements Factory<HeadPresenter> {
  private final Provider<Api> apiProvider;

  public HeadPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HeadPresenter get() {
    return provideInstance(apiProvider);
  }

  public static HeadPresenter provideInstance(Provider<Api> apiProvider) {
    return new HeadPresenter(apiProvider.get());
  }

  public static HeadPresenter_Factory create(Provider<Api> apiProvider) {
    return new HeadPresenter_Factory(apiProvider);
  }

  /**
   * Skips the provider for callers that already hold an Api. create, by contrast, wraps a provider
   * for later get() calls.
   */
  public static HeadPresenter newHeadPresenter(Api api) {
    return new HeadPresenter(api);
  }
}
