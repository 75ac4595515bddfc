/*
 * Sets FaBuActivity's single @Inject field, mPresenter, with an instance fetched from the provider
 * on each injectMembers call. The static helper writes the package-private field directly, so the
 * field must stay non-private.
 */
package com.garverex.xsdgj.view.tab2;

import com.garverex.xsdgj.view.presenter.FaBuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaBuActivity_MembersInjector implements MembersInjector<FaBuActivity> {
  private final Provider<FaBuPresenter> mPresenterProvider;

  public FaBuActivity_MembersInjector(Provider<FaBuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaBuActivity> create(Provider<FaBuPresenter> mPresenterProvider) {
    return new FaBuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FaBuActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FaBuActivity instance, FaBuPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
