/*
 * Builds EditPwdPresenter objects for Dagger injection. get() fetches an Api from the provider and
 * constructs a new presenter every time. create wraps a provider, and newEditPwdPresenter uses a
 * given Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPwdPresenter_Factory implements Factory<EditPwdPresenter> {
  private final Provider<Api> apiProvider;

  public EditPwdPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditPwdPresenter get() {
    return provideInstance(apiProvider);
  }

  public static EditPwdPresenter provideInstance(Provider<Api> apiProvider) {
    return new EditPwdPresenter(apiProvider.get());
  }

  public static EditPwdPresenter_Factory create(Provider<Api> apiProvider) {
    return new EditPwdPresenter_Factory(apiProvider);
  }

  public static EditPwdPresenter newEditPwdPresenter(Api api) {
    return new EditPwdPresenter(api);
  }
}
