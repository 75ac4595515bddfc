/*
 * Lets Dagger obtain LoginPresenter objects. Every get() returns a new presenter built from
 * whatever Api the provider yields at that moment.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Api> apiProvider;

  public LoginPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(apiProvider);
  }

  /**
   * Static, so it can be used with any provider without first creating a factory instance.
   */
  public static LoginPresenter provideInstance(Provider<Api> apiProvider) {
    return new LoginPresenter(apiProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Api> apiProvider) {
    return new LoginPresenter_Factory(apiProvider);
  }

  public static LoginPresenter newLoginPresenter(Api api) {
    return new LoginPresenter(api);
  }
}
