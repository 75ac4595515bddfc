/*
 * Fills the two presenter fields of a PaoTuiPayActivity from their Providers. injectMembers asks
 * each provider once per injection and writes mPresenter before mAliPayPresenter. The static
 * inject methods assign the package-visible fields directly, so the same assignment can also be
 * made with an instance already in hand.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.PaoTuiPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaoTuiPayActivity_MembersInjector implements MembersInjector<PaoTuiPayActivity> {
  private final Provider<PaoTuiPayPresenter> mPresenterProvider;

  private final Provider<AliPayPresenter> mAliPayPresenterProvider;

  public PaoTuiPayActivity_MembersInjector(Provider<PaoTuiPayPresenter> mPresenterProvider,
      Provider<AliPayPresenter> mAliPayPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAliPayPresenterProvider = mAliPayPresenterProvider;
  }

  public static MembersInjector<PaoTuiPayActivity> create(
      Provider<PaoTuiPayPresenter> mPresenterProvider,
      Provider<AliPayPresenter> mAliPayPresenterProvider) {
    return new PaoTuiPayActivity_MembersInjector(mPresenterProvider, mAliPayPresenterProvider);
  }

  @Override
  public void injectMembers(PaoTuiPayActivity instance) {
    // get runs at injection time, so each injected activity holds whatever instance the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAliPayPresenter(instance, mAliPayPresenterProvider.get());
  }

  public static void injectMPresenter(PaoTuiPayActivity instance,
      PaoTuiPayPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAliPayPresenter(PaoTuiPayActivity instance,
      AliPayPresenter mAliPayPresenter) {
    instance.mAliPayPresenter = mAliPayPresenter;
  }
}
