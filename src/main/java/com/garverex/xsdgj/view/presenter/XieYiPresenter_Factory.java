/*
 * Dagger factory for XieYiPresenter. get() delegates to provideInstance, which pulls an Api from
 * the stored Provider and constructs a new presenter on every call. create wraps a provider in a
 * factory, and newXieYiPresenter builds directly from a ready Api.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XieYiPresenter_Factory implements Factory<XieYiPresenter> {
  private final Provider<Api> apiProvider;

  public XieYiPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public XieYiPresenter get() {
    return provideInstance(apiProvider);
  }

  public static XieYiPresenter provideInstance(Provider<Api> apiProvider) {
    return new XieYiPresenter(apiProvider.get());
  }

  public static XieYiPresenter_Factory create(Provider<Api> apiProvider) {
    return new XieYiPresenter_Factory(apiProvider);
  }

  public static XieYiPresenter newXieYiPresenter(Api api) {
    return new XieYiPresenter(api);
  }
}
