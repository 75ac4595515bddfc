/*
 * Lets Dagger create PerCenterPresenter. get() runs provideInstance, which takes an Api from the
 * stored provider and hands it to the constructor.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class PerCenterPresenter_Factory implements Factory<PerCenterPresenter> {
  private final Provider<Api> apiProvider;

  public PerCenterPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PerCenterPresenter get() {
    return provideInstance(apiProvider);
  }

  public static PerCenterPresenter provideInstance(Provider<Api> apiProvider) {
    return new PerCenterPresenter(apiProvider.get());
  }

  public static PerCenterPresenter_Factory create(Provider<Api> apiProvider) {
    return new PerCenterPresenter_Factory(apiProvider);
  }

  /**
   * Constructs directly from a given Api, with no provider call and no factory instance.
   */
  public static PerCenterPresenter newPerCenterPresenter(Api api) {
    return new PerCenterPresenter(api);
  }
}
