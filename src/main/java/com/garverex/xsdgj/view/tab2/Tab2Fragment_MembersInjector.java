/*
 * Dagger members injector for Tab2Fragment. It holds one Provider per injected field, and each
 * injectMembers call gets a PerCenterPresenter and a HeadPresenter and assigns them to the
 * fragment's fields through the static inject methods.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.HeadPresenter;
import com.garverex.xsdgj.view.presenter.PerCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tab2Fragment_MembersInjector implements MembersInjector<Tab2Fragment> {
  private final Provider<PerCenterPresenter> mPerCenterPresenterProvider;

  private final Provider<HeadPresenter> mHeadPresenterProvider;

  public Tab2Fragment_MembersInjector(
      Provider<PerCenterPresenter> mPerCenterPresenterProvider,
      Provider<HeadPresenter> mHeadPresenterProvider) {
    this.mPerCenterPresenterProvider = mPerCenterPresenterProvider;
    this.mHeadPresenterProvider = mHeadPresenterProvider;
  }

  public static MembersInjector<Tab2Fragment> create(
      Provider<PerCenterPresenter> mPerCenterPresenterProvider,
      Provider<HeadPresenter> mHeadPresenterProvider) {
    return new Tab2Fragment_MembersInjector(
        mPerCenterPresenterProvider, mHeadPresenterProvider);
  }

  @Override
  public void injectMembers(Tab2Fragment instance) {
    // The per-center presenter is assigned before the head presenter, and each call asks its
    // provider again.
    injectMPerCenterPresenter(instance, mPerCenterPresenterProvider.get());
    injectMHeadPresenter(instance, mHeadPresenterProvider.get());
  }

  public static void injectMPerCenterPresenter(Tab2Fragment instance,
      PerCenterPresenter mPerCenterPresenter) {
    instance.mPerCenterPresenter = mPerCenterPresenter;
  }

  public static void injectMHeadPresenter(Tab2Fragment instance, HeadPresenter mHeadPresenter) {
    instance.mHeadPresenter = mHeadPresenter;
  }
}
