/*
 * Builds CodePresenter objects for Dagger injection. Each get() pulls an Api from the held
 * provider and makes a new presenter. create wraps a provider, and newCodePresenter takes an Api
 * directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final Provider<Api> apiProvider;

  public CodePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CodePresenter get() {
    return provideInstance(apiProvider);
  }

  public static CodePresenter provideInstance(Provider<Api> apiProvider) {
    return new CodePresenter(apiProvider.get());
  }

  public static CodePresenter_Factory create(Provider<Api> apiProvider) {
    return new CodePresenter_Factory(apiProvider);
  }

  public static CodePresenter newCodePresenter(Api api) {
    return new CodePresenter(api);
  }
}
