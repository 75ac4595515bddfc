/*
 * Sets RegActivity's two presenter fields from Dagger Providers. Each injectMembers call asks each
 * provider once, CodePresenter first and then RegPresenter, and writes the fields through the
 * static helpers. Those helpers assign the fields directly, so the fields can't be private. create
 * is a static factory that returns the same thing as the constructor.
 */
package com.garverex.xsdgj.view.user;

import com.garverex.xsdgj.view.presenter.CodePresenter;
import com.garverex.xsdgj.view.presenter.RegPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegActivity_MembersInjector implements MembersInjector<RegActivity> {
  private final Provider<CodePresenter> mCodePresenterProvider;

  private final Provider<RegPresenter> mPresenterProvider;

  public RegActivity_MembersInjector(Provider<CodePresenter> mCodePresenterProvider,
      Provider<RegPresenter> mPresenterProvider) {
    this.mCodePresenterProvider = mCodePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegActivity> create(
      Provider<CodePresenter> mCodePresenterProvider, Provider<RegPresenter> mPresenterProvider) {
    return new RegActivity_MembersInjector(mCodePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegActivity instance) {
    // A fresh get() on each injection, so what each activity receives depends on the providers'
    // scope.
    injectMCodePresenter(instance, mCodePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMCodePresenter(RegActivity instance, CodePresenter mCodePresenter) {
    instance.mCodePresenter = mCodePresenter;
  }

  public static void injectMPresenter(RegActivity instance, RegPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
