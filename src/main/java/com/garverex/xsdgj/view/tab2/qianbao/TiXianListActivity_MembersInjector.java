/*
 * Puts a presenter into TiXianListActivity by writing directly to its package-visible mPresenter
 * field. Each injectMembers call gets a presenter from the provider with get(), and create wraps a
 * provider in a new injector.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import com.garverex.xsdgj.view.presenter.TianXianListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianListActivity_MembersInjector implements MembersInjector<TiXianListActivity> {
  private final Provider<TianXianListPresenter> mPresenterProvider;

  public TiXianListActivity_MembersInjector(Provider<TianXianListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiXianListActivity> create(
      Provider<TianXianListPresenter> mPresenterProvider) {
    return new TiXianListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiXianListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a component can set the field without creating an injector instance.
   */
  public static void injectMPresenter(TiXianListActivity instance,
      TianXianListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
