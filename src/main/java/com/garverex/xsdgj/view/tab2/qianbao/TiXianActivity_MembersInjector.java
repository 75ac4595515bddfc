/*
 * Puts a presenter into TiXianActivity by assigning its package-visible mPresenter field directly,
 * which is why that field cannot be private. Each injectMembers call asks the provider for a
 * presenter with get().
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import com.garverex.xsdgj.view.presenter.TiXianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianActivity_MembersInjector implements MembersInjector<TiXianActivity> {
  private final Provider<TiXianPresenter> mPresenterProvider;

  public TiXianActivity_MembersInjector(Provider<TiXianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TiXianActivity> create(
      Provider<TiXianPresenter> mPresenterProvider) {
    return new TiXianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TiXianActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a component can assign the field without creating an injector instance.
   */
  public static void injectMPresenter(TiXianActivity instance, TiXianPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
