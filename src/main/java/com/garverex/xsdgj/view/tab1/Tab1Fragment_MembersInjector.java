/*
 * Fills Tab1Fragment's presenter field: injectMembers pulls a Tab1Presenter from the provider on
 * every call and passes it to injectMPresenter, which assigns the package-visible field; create
 * only wraps the provider in a new injector.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.Tab1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tab1Fragment_MembersInjector implements MembersInjector<Tab1Fragment> {
  private final Provider<Tab1Presenter> mPresenterProvider;

  public Tab1Fragment_MembersInjector(Provider<Tab1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Tab1Fragment> create(
      Provider<Tab1Presenter> mPresenterProvider) {
    return new Tab1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Tab1Fragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(Tab1Fragment instance, Tab1Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
