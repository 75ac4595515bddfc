/*
 * Dagger MembersInjector for AddressAddActivity. injectMembers fetches one AddressAddPresenter
 * from the Provider given at construction and stores it in the activity's package-visible
 * mPresenter field. injectMPresenter performs that single assignment for a presenter the caller
 * already holds.
 */
package com.garverex.xsdgj.view.tab2.address;

import com.garverex.xsdgj.view.presenter.AddressAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final Provider<AddressAddPresenter> mPresenterProvider;

  public AddressAddActivity_MembersInjector(Provider<AddressAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<AddressAddPresenter> mPresenterProvider) {
    return new AddressAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AddressAddActivity instance, AddressAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
