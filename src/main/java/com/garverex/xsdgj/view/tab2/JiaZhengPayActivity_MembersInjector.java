/*
 * Dagger members injector that fills the activity's two package-visible presenter fields.
 * injectMembers calls get() once on each provider and assigns the result, and the static inject
 * methods do the single assignments so they can also be called on their own. Whether get() returns
 * a shared or fresh presenter depends on how the providers are scoped.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.JiaZhengPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaZhengPayActivity_MembersInjector implements MembersInjector<JiaZhengPayActivity> {
  private final Provider<JiaZhengPayPresenter> mPresenterProvider;

  private final Provider<AliPayPresenter> mAliPayPresenterProvider;

  public JiaZhengPayActivity_MembersInjector(
      Provider<JiaZhengPayPresenter> mPresenterProvider,
      Provider<AliPayPresenter> mAliPayPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAliPayPresenterProvider = mAliPayPresenterProvider;
  }

  public static MembersInjector<JiaZhengPayActivity> create(
      Provider<JiaZhengPayPresenter> mPresenterProvider,
      Provider<AliPayPresenter> mAliPayPresenterProvider) {
    return new JiaZhengPayActivity_MembersInjector(mPresenterProvider, mAliPayPresenterProvider);
  }

  @Override
  public void injectMembers(JiaZhengPayActivity instance) {
    // The plain presenter is assigned first, then the Alipay presenter. Neither depends on the
    // other.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAliPayPresenter(instance, mAliPayPresenterProvider.get());
  }

  public static void injectMPresenter(JiaZhengPayActivity instance,
      JiaZhengPayPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAliPayPresenter(JiaZhengPayActivity instance,
      AliPayPresenter mAliPayPresenter) {
    instance.mAliPayPresenter = mAliPayPresenter;
  }
}
