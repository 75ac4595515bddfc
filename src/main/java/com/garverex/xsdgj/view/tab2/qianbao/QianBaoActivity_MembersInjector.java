/*
 * Puts a presenter into QianBaoActivity by writing straight to its package-visible mPresenter
 * field, so that field must not be made private. Each injectMembers call asks the provider for a
 * presenter with get().
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import com.garverex.xsdgj.view.presenter.QianBaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QianBaoActivity_MembersInjector implements MembersInjector<QianBaoActivity> {
  private final Provider<QianBaoPresenter> mPresenterProvider;

  public QianBaoActivity_MembersInjector(Provider<QianBaoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QianBaoActivity> create(
      Provider<QianBaoPresenter> mPresenterProvider) {
    return new QianBaoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QianBaoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a component can set the field without creating an injector instance.
   */
  public static void injectMPresenter(QianBaoActivity instance, QianBaoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
