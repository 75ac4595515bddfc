/*
 * Writes JiaZhengActivity's two @Inject fields from Dagger providers: injectMembers takes one
 * Tab2JiaZhengPresenter and one QueRenPresenter per call, in that order, and assigns them through
 * the static helpers. Because the helpers set the fields directly, the fields must stay
 * package-private within this package.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.QueRenPresenter;
import com.garverex.xsdgj.view.presenter.Tab2JiaZhengPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaZhengActivity_MembersInjector implements MembersInjector<JiaZhengActivity> {
  private final Provider<Tab2JiaZhengPresenter> mPresenterProvider;

  private final Provider<QueRenPresenter> mQueRenPresenterProvider;

  public JiaZhengActivity_MembersInjector(
      Provider<Tab2JiaZhengPresenter> mPresenterProvider,
      Provider<QueRenPresenter> mQueRenPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mQueRenPresenterProvider = mQueRenPresenterProvider;
  }

  public static MembersInjector<JiaZhengActivity> create(
      Provider<Tab2JiaZhengPresenter> mPresenterProvider,
      Provider<QueRenPresenter> mQueRenPresenterProvider) {
    return new JiaZhengActivity_MembersInjector(mPresenterProvider, mQueRenPresenterProvider);
  }

  @Override
  public void injectMembers(JiaZhengActivity instance) {
    // Each call asks the provider anew, so whether instances are shared between activities depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMQueRenPresenter(instance, mQueRenPresenterProvider.get());
  }

  public static void injectMPresenter(JiaZhengActivity instance, Tab2JiaZhengPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMQueRenPresenter(JiaZhengActivity instance,
      QueRenPresenter mQueRenPresenter) {
    instance.mQueRenPresenter = mQueRenPresenter;
  }
}
