/*
 * Dagger members injector for PingJiaActivity: each injectMembers call takes one PingJiaPresenter
 * from the held Provider and writes it into the activity's mPresenter field through the static
 * injectMPresenter.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.PingJiaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingJiaActivity_MembersInjector implements MembersInjector<PingJiaActivity> {
  private final Provider<PingJiaPresenter> mPresenterProvider;

  public PingJiaActivity_MembersInjector(Provider<PingJiaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PingJiaActivity> create(
      Provider<PingJiaPresenter> mPresenterProvider) {
    return new PingJiaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PingJiaActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PingJiaActivity instance, PingJiaPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
