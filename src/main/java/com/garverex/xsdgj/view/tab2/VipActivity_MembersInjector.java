/*
 * Dagger members injector for VipActivity. It holds a provider for each of the two presenters;
 * injectMembers asks each provider for an instance and writes it straight into the activity's
 * package-visible @Inject fields through the static helpers, which can also be called alone to set
 * a single field.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.VipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<VipPresenter> mPresenterProvider;

  private final Provider<AliPayPresenter> mAliPayPresenterProvider;

  public VipActivity_MembersInjector(
      Provider<VipPresenter> mPresenterProvider,
      Provider<AliPayPresenter> mAliPayPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAliPayPresenterProvider = mAliPayPresenterProvider;
  }

  public static MembersInjector<VipActivity> create(
      Provider<VipPresenter> mPresenterProvider,
      Provider<AliPayPresenter> mAliPayPresenterProvider) {
    return new VipActivity_MembersInjector(mPresenterProvider, mAliPayPresenterProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    // Each call fetches fresh values from both providers; whether the same presenter comes back
    // depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAliPayPresenter(instance, mAliPayPresenterProvider.get());
  }

  public static void injectMPresenter(VipActivity instance, VipPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAliPayPresenter(
      VipActivity instance, AliPayPresenter mAliPayPresenter) {
    instance.mAliPayPresenter = mAliPayPresenter;
  }
}
