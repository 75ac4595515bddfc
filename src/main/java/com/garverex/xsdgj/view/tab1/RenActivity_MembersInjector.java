/*
 * Fills RenActivity's presenter field: injectMembers takes a RenPresenter from the provider on
 * each call and hands it to injectMPresenter, which assigns the package-visible field directly;
 * create only wraps the provider in a new injector.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.RenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenActivity_MembersInjector implements MembersInjector<RenActivity> {
  private final Provider<RenPresenter> mPresenterProvider;

  public RenActivity_MembersInjector(Provider<RenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenActivity> create(Provider<RenPresenter> mPresenterProvider) {
    return new RenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RenActivity instance, RenPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
