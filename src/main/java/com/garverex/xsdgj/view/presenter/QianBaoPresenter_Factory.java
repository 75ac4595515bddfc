/*
 * Supplies QianBaoPresenter to Dagger from a Provider of Api. Both get() and provideInstance ask
 * the provider for an Api and build a fresh presenter each time. create wraps a provider in a new
 * factory, and newQianBaoPresenter builds one from a given Api.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QianBaoPresenter_Factory implements Factory<QianBaoPresenter> {
  private final Provider<Api> apiProvider;

  public QianBaoPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QianBaoPresenter get() {
    return provideInstance(apiProvider);
  }

  public static QianBaoPresenter provideInstance(Provider<Api> apiProvider) {
    return new QianBaoPresenter(apiProvider.get());
  }

  public static QianBaoPresenter_Factory create(Provider<Api> apiProvider) {
    return new QianBaoPresenter_Factory(apiProvider);
  }

  public static QianBaoPresenter newQianBaoPresenter(Api api) {
    return new QianBaoPresenter(api);
  }
}
