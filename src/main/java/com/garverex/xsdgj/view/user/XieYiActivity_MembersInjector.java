/*
 * Sets XieYiActivity's single presenter field from a Dagger Provider. injectMembers calls get()
 * once and assigns the result through the static helper, which writes the field directly. create
 * is a static factory for the constructor.
 */
package com.garverex.xsdgj.view.user;

import com.garverex.xsdgj.view.presenter.XieYiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XieYiActivity_MembersInjector implements MembersInjector<XieYiActivity> {
  private final Provider<XieYiPresenter> mPresenterProvider;

  public XieYiActivity_MembersInjector(Provider<XieYiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XieYiActivity> create(Provider<XieYiPresenter> mPresenterProvider) {
    return new XieYiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XieYiActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(XieYiActivity instance, XieYiPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
