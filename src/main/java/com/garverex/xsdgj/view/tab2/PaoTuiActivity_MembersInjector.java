/*
 * Dagger members injector that, on each injectMembers call, takes one PaoTuiPresenter from its
 * provider and assigns it to the activity's package-visible mPresenter field.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.PaoTuiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaoTuiActivity_MembersInjector implements MembersInjector<PaoTuiActivity> {
  private final Provider<PaoTuiPresenter> mPresenterProvider;

  public PaoTuiActivity_MembersInjector(Provider<PaoTuiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaoTuiActivity> create(
      Provider<PaoTuiPresenter> mPresenterProvider) {
    return new PaoTuiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaoTuiActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PaoTuiActivity instance, PaoTuiPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
