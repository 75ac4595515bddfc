/*
 * Produces PaoTuiPresenter instances for Dagger, each from an Api obtained through the stored
 * provider at the time of the request.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class PaoTuiPresenter_Factory implements Factory<PaoTuiPresenter> {
  private final Provider<Api> apiProvider;

  public PaoTuiPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaoTuiPresenter get() {
    return provideInstance(apiProvider);
  }

  public static PaoTuiPresenter provideInstance(Provider<Api> apiProvider) {
    return new PaoTuiPresenter(apiProvider.get());
  }

  /**
   * Only stores the provider; newPaoTuiPresenter is the alternative when an Api is already in
   * hand.
   */
  public static PaoTuiPresenter_Factory create(Provider<Api> apiProvider) {
    return new PaoTuiPresenter_Factory(apiProvider);
  }

  public static PaoTuiPresenter newPaoTuiPresenter(Api api) {
    return new PaoTuiPresenter(api);
  }
}
