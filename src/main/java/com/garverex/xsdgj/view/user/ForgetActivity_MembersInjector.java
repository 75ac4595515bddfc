/*
 * Sets ForgetActivity's injected presenter by direct field assignment. This works because the
 * field is not private and this class shares its package. create and the constructor only store
 * the provider. injectMembers asks the provider for a presenter on each call and passes it to the
 * static injectMPresenter, which can also be called on its own.
 */
package com.garverex.xsdgj.view.user;

import com.garverex.xsdgj.view.presenter.ForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ForgetActivity.mPresenter from its provider on every injectMembers call.
 */
public final class ForgetActivity_MembersInjector implements MembersInjector<ForgetActivity> {
  private final Provider<ForgetPresenter> mPresenterProvider;

  public ForgetActivity_MembersInjector(Provider<ForgetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(Provider<ForgetPresenter> mPresenterProvider) {
    return new ForgetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ForgetActivity instance, ForgetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
