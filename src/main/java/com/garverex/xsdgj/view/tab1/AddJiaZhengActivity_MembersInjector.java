/*
 * Sets AddJiaZhengActivity's mPresenter. injectMembers takes a presenter from the Provider on each
 * call and passes it to injectMPresenter, which writes the package-visible field directly.
 */
package com.garverex.xsdgj.view.tab1;

import com.garverex.xsdgj.view.presenter.AddJiaZhengPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddJiaZhengActivity_MembersInjector implements MembersInjector<AddJiaZhengActivity> {
  private final Provider<AddJiaZhengPresenter> mPresenterProvider;

  public AddJiaZhengActivity_MembersInjector(Provider<AddJiaZhengPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddJiaZhengActivity> create(
      Provider<AddJiaZhengPresenter> mPresenterProvider) {
    return new AddJiaZhengActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddJiaZhengActivity instance) {
    // Each injection asks the Provider again; whether that yields a new presenter depends on its
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddJiaZhengActivity instance,
      AddJiaZhengPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
