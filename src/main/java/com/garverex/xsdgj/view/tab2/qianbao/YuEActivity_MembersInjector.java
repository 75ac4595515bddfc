/*
 * Puts a presenter into YuEActivity by assigning its package-visible mPresenter field directly, so
 * that field must not be made private. Each injectMembers call asks the provider for a presenter
 * with get().
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import com.garverex.xsdgj.view.presenter.YuEPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuEActivity_MembersInjector implements MembersInjector<YuEActivity> {
  private final Provider<YuEPresenter> mPresenterProvider;

  public YuEActivity_MembersInjector(Provider<YuEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuEActivity> create(Provider<YuEPresenter> mPresenterProvider) {
    return new YuEActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuEActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(YuEActivity instance, YuEPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
