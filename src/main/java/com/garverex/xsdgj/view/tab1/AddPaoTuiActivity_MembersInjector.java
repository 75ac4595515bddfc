/*
 * Sets AddPaoTuiActivity's mPresenter. injectMembers takes a presenter from the Provider on each
 * call and passes it to injectMPresenter, which writes the package-visible field directly.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.AddPaoTuiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaoTuiActivity_MembersInjector implements MembersInjector<AddPaoTuiActivity> {
  private final Provider<AddPaoTuiPresenter> mPresenterProvider;

  public AddPaoTuiActivity_MembersInjector(Provider<AddPaoTuiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPaoTuiActivity> create(
      Provider<AddPaoTuiPresenter> mPresenterProvider) {
    return new AddPaoTuiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPaoTuiActivity instance) {
    // Each injection asks the Provider again; whether that yields a new presenter depends on its
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddPaoTuiActivity instance,
      AddPaoTuiPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
