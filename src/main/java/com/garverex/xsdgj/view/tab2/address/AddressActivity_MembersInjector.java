/*
 * Dagger MembersInjector for AddressActivity. injectMembers takes one AddressPresenter from its
 * Provider and assigns it to the activity's package-visible mPresenter field; the static
 * injectMPresenter does the same assignment with a presenter the caller supplies.
 */
package com.garverex.xsdgj.view.tab2.address;

import com.garverex.xsdgj.view.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddressActivity instance, AddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
