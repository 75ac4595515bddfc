/*
 * Dagger members injector for AccountManagerActivity. create or the constructor stores the
 * presenter provider, and injectMembers asks that provider for a presenter on every call and
 * writes it through injectMPresenter. Whether repeat calls get the same presenter depends on the
 * provider's scoping.
 */
package com.garverex.xsdgj.view.user;

import com.garverex.xsdgj.view.presenter.AccountManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AccountManagerActivity.mPresenter from its provider on every injectMembers call.
 */
public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<AccountManagerPresenter> mPresenterProvider;

  public AccountManagerActivity_MembersInjector(Provider<AccountManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(Provider<AccountManagerPresenter> mPresenterProvider) {
    return new AccountManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountManagerActivity instance, AccountManagerPresenter mPresenter) {
    // This is a plain field write, so the field needs package access from this package.
    instance.mPresenter = mPresenter;
  }
}
