/*
 * Sets AddBaoXiuActivity's mPresenter field from a Provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call and assigns that presenter through
 * injectMPresenter.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.AddBaoXiuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBaoXiuActivity_MembersInjector implements MembersInjector<AddBaoXiuActivity> {
  private final Provider<AddBaoXiuPresenter> mPresenterProvider;

  public AddBaoXiuActivity_MembersInjector(Provider<AddBaoXiuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBaoXiuActivity> create(
      Provider<AddBaoXiuPresenter> mPresenterProvider) {
    return new AddBaoXiuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBaoXiuActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller can set the field directly without a provider.
   */
  public static void injectMPresenter(AddBaoXiuActivity instance, AddBaoXiuPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
