/*
 * Builds ForgetPresenter instances for Dagger by taking an Api from the held provider and passing
 * it to the presenter's constructor.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final Provider<Api> apiProvider;

  public ForgetPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgetPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Calls apiProvider.get() anew on every build, so whether presenters share one Api depends on
   * how that provider is scoped.
   */
  public static ForgetPresenter provideInstance(Provider<Api> apiProvider) {
    return new ForgetPresenter(apiProvider.get());
  }

  public static ForgetPresenter_Factory create(Provider<Api> apiProvider) {
    return new ForgetPresenter_Factory(apiProvider);
  }

  public static ForgetPresenter newForgetPresenter(Api api) {
    return new ForgetPresenter(api);
  }
}
