/*
 * Dagger MembersInjector that fills YuYueActivity's two @Inject presenter fields. injectMembers
 * pulls one instance from each Provider, YuYuePresenter first and then QueRenPresenter. It writes
 * each instance straight into the activity's package-visible fields, which is why those fields are
 * not private. The static inject methods let a caller set a single field without building an
 * injector.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.QueRenPresenter;
import com.garverex.xsdgj.view.presenter.YuYuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuYueActivity_MembersInjector implements MembersInjector<YuYueActivity> {
  private final Provider<YuYuePresenter> mPresenterProvider;

  private final Provider<QueRenPresenter> mQueRenPresenterProvider;

  public YuYueActivity_MembersInjector(
      Provider<YuYuePresenter> mPresenterProvider,
      Provider<QueRenPresenter> mQueRenPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQueRenPresenterProvider = mQueRenPresenterProvider;
  }

  public static MembersInjector<YuYueActivity> create(
      Provider<YuYuePresenter> mPresenterProvider,
      Provider<QueRenPresenter> mQueRenPresenterProvider) {
    return new YuYueActivity_MembersInjector(mPresenterProvider, mQueRenPresenterProvider);
  }

  @Override
  public void injectMembers(YuYueActivity instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // how the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMQueRenPresenter(instance, mQueRenPresenterProvider.get());
  }

  public static void injectMPresenter(YuYueActivity instance, YuYuePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMQueRenPresenter(YuYueActivity instance,
      QueRenPresenter mQueRenPresenter) {
    instance.mQueRenPresenter = mQueRenPresenter;
  }
}
