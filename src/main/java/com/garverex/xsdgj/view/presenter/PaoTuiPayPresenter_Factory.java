/*
 * Supplies PaoTuiPayPresenter to Dagger by combining a held Api provider with the presenter's
 * injected constructor.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class PaoTuiPayPresenter_Factory implements Factory<PaoTuiPayPresenter> {
  private final Provider<Api> apiProvider;

  public PaoTuiPayPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaoTuiPayPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Asks the provider for an Api on each call and builds a fresh presenter around it; get() simply
   * forwards here.
   */
  public static PaoTuiPayPresenter provideInstance(Provider<Api> apiProvider) {
    return new PaoTuiPayPresenter(apiProvider.get());
  }

  public static PaoTuiPayPresenter_Factory create(Provider<Api> apiProvider) {
    return new PaoTuiPayPresenter_Factory(apiProvider);
  }

  public static PaoTuiPayPresenter newPaoTuiPayPresenter(Api api) {
    return new PaoTuiPayPresenter(api);
  }
}
