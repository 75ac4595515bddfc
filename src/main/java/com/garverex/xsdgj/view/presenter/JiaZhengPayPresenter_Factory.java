/*
 * Gives Dagger a way to build JiaZhengPayPresenter. get() delegates to provideInstance, which
 * fetches an Api from the provider and calls the injected constructor.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class JiaZhengPayPresenter_Factory implements Factory<JiaZhengPayPresenter> {
  private final Provider<Api> apiProvider;

  public JiaZhengPayPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public JiaZhengPayPresenter get() {
    return provideInstance(apiProvider);
  }

  public static JiaZhengPayPresenter provideInstance(Provider<Api> apiProvider) {
    return new JiaZhengPayPresenter(apiProvider.get());
  }

  /**
   * Wraps the provider without calling it; no Api is requested until get() runs.
   */
  public static JiaZhengPayPresenter_Factory create(Provider<Api> apiProvider) {
    return new JiaZhengPayPresenter_Factory(apiProvider);
  }

  public static JiaZhengPayPresenter newJiaZhengPayPresenter(Api api) {
    return new JiaZhengPayPresenter(api);
  }
}
