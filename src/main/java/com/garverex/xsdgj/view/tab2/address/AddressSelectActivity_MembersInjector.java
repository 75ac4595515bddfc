/*
 * Puts a presenter into AddressSelectActivity's mPresenter field. create wraps a Provider, and
 * each injectMembers call takes get() from it and passes the result to injectMPresenter, which
 * does the plain field assignment, so that field cannot be private.
 */
package com.garverex.xsdgj.view.tab2.address;

import com.garverex.xsdgj.view.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSelectActivity_MembersInjector implements MembersInjector<AddressSelectActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressSelectActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressSelectActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressSelectActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddressSelectActivity instance, AddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
