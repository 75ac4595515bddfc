/*
 * Fills the two @Inject fields of BaoXiuActivity from Dagger providers: injectMembers fetches one
 * BaoXiuPresenter and one QueRenPresenter per call, in that order, and writes them through the
 * static helpers. The helpers assign the fields directly, which works because the fields are
 * package-private and this class is in the same package; making them private would break it.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.BaoXiuPresenter;
import com.garverex.xsdgj.view.presenter.QueRenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoXiuActivity_MembersInjector implements MembersInjector<BaoXiuActivity> {
  private final Provider<BaoXiuPresenter> mPresenterProvider;
  private final Provider<QueRenPresenter> mQueRenPresenterProvider;

  public BaoXiuActivity_MembersInjector(
      Provider<BaoXiuPresenter> mPresenterProvider,
      Provider<QueRenPresenter> mQueRenPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQueRenPresenterProvider = mQueRenPresenterProvider;
  }

  public static MembersInjector<BaoXiuActivity> create(
      Provider<BaoXiuPresenter> mPresenterProvider,
      Provider<QueRenPresenter> mQueRenPresenterProvider) {
    return new BaoXiuActivity_MembersInjector(mPresenterProvider, mQueRenPresenterProvider);
  }

  @Override
  public void injectMembers(BaoXiuActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMQueRenPresenter(instance, mQueRenPresenterProvider.get());
  }

  public static void injectMPresenter(BaoXiuActivity instance, BaoXiuPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMQueRenPresenter(
      BaoXiuActivity instance, QueRenPresenter mQueRenPresenter) {
    instance.mQueRenPresenter = mQueRenPresenter;
  }
}
