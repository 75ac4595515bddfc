/*
 * Sets the presenter field of a JiaZhengActivity1 from a Provider. injectMembers calls get once
 * per injection and assigns the result straight into the field, which requires mPresenter in the
 * activity to be visible within the package rather than private.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.JiaZhengPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaZhengActivity1_MembersInjector implements MembersInjector<JiaZhengActivity1> {
  private final Provider<JiaZhengPresenter> mPresenterProvider;

  public JiaZhengActivity1_MembersInjector(Provider<JiaZhengPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JiaZhengActivity1> create(
      Provider<JiaZhengPresenter> mPresenterProvider) {
    return new JiaZhengActivity1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JiaZhengActivity1 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(JiaZhengActivity1 instance,
      JiaZhengPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
