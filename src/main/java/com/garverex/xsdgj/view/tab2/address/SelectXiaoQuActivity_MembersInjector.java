/*
 * Puts a presenter into SelectXiaoQuActivity's mPresenter field. create wraps a Provider, and each
 * injectMembers call takes get() from it and passes the result to injectMPresenter, which does the
 * plain field assignment, so that field cannot be private.
 */
package com.garverex.xsdgj.view.tab2.address;

import com.garverex.xsdgj.view.presenter.AddressAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectXiaoQuActivity_MembersInjector implements MembersInjector<SelectXiaoQuActivity> {
  private final Provider<AddressAddPresenter> mPresenterProvider;

  public SelectXiaoQuActivity_MembersInjector(Provider<AddressAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectXiaoQuActivity> create(
      Provider<AddressAddPresenter> mPresenterProvider) {
    return new SelectXiaoQuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectXiaoQuActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SelectXiaoQuActivity instance, AddressAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
