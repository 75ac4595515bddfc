/*
 * Dagger factory for YuYuePresenter. get() runs provideInstance, which takes an Api from the
 * stored Provider and constructs a new presenter on every call. create wraps a provider in a
 * factory, and newYuYuePresenter constructs directly from an Api already in hand.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YuYuePresenter_Factory implements Factory<YuYuePresenter> {
  private final Provider<Api> apiProvider;

  public YuYuePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YuYuePresenter get() {
    return provideInstance(apiProvider);
  }

  public static YuYuePresenter provideInstance(Provider<Api> apiProvider) {
    return new YuYuePresenter(apiProvider.get());
  }

  public static YuYuePresenter_Factory create(Provider<Api> apiProvider) {
    return new YuYuePresenter_Factory(apiProvider);
  }

  public static YuYuePresenter newYuYuePresenter(Api api) {
    return new YuYuePresenter(api);
  }
}
