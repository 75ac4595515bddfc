/*
 * Dagger members injector for EditPwdActivity. The provider given to create or the constructor is
 * kept, and each injectMembers call takes one presenter from it and assigns it through
 * injectMPresenter. Reuse across calls is decided by the provider.
 */
package com.garverex.xsdgj.view.user;

import com.garverex.xsdgj.view.presenter.EditPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EditPwdActivity.mPresenter from its provider on every injectMembers call.
 */
public final class EditPwdActivity_MembersInjector implements MembersInjector<EditPwdActivity> {
  private final Provider<EditPwdPresenter> mPresenterProvider;

  public EditPwdActivity_MembersInjector(Provider<EditPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPwdActivity> create(Provider<EditPwdPresenter> mPresenterProvider) {
    return new EditPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPwdActivity instance) {
    // get() runs once per injection, never at construction.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EditPwdActivity instance, EditPwdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
