/*
 * Creates JiaZhengPresenter for Dagger. On each get() the stored Provider of Api is asked for an
 * instance, which is then passed to the constructor.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class JiaZhengPresenter_Factory implements Factory<JiaZhengPresenter> {
  private final Provider<Api> apiProvider;

  public JiaZhengPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public JiaZhengPresenter get() {
    return provideInstance(apiProvider);
  }

  public static JiaZhengPresenter provideInstance(Provider<Api> apiProvider) {
    return new JiaZhengPresenter(apiProvider.get());
  }

  public static JiaZhengPresenter_Factory create(Provider<Api> apiProvider) {
    return new JiaZhengPresenter_Factory(apiProvider);
  }

  /**
   * Builds a presenter directly from a ready Api, bypassing the provider held by factory
   * instances.
   */
  public static JiaZhengPresenter newJiaZhengPresenter(Api api) {
    return new JiaZhengPresenter(api);
  }
}
