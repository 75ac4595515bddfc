/*
 * Builds the presenters for the screens under view.user and sets them into those screens' fields.
 * Every presenter gets its dependency from appComponent.getApi(). The AppComponent is given to the
 * Builder, which must have it before build succeeds. Each inject overload calls a private helper,
 * and that helper calls one factory per field; every factory call creates a new presenter.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.presenter.AccountManagerPresenter;
import com.garverex.xsdgj.view.presenter.CodePresenter;
import com.garverex.xsdgj.view.presenter.EditPwdPresenter;
import com.garverex.xsdgj.view.presenter.ForgetPresenter;
import com.garverex.xsdgj.view.presenter.LoginPresenter;
import com.garverex.xsdgj.view.presenter.RegPresenter;
import com.garverex.xsdgj.view.presenter.XieYiPresenter;
import com.garverex.xsdgj.view.user.AccountManagerActivity;
import com.garverex.xsdgj.view.user.AccountManagerActivity_MembersInjector;
import com.garverex.xsdgj.view.user.EditPwdActivity;
import com.garverex.xsdgj.view.user.EditPwdActivity_MembersInjector;
import com.garverex.xsdgj.view.user.ForgetActivity;
import com.garverex.xsdgj.view.user.ForgetActivity_MembersInjector;
import com.garverex.xsdgj.view.user.LoginActivity;
import com.garverex.xsdgj.view.user.LoginActivity_MembersInjector;
import com.garverex.xsdgj.view.user.RegActivity;
import com.garverex.xsdgj.view.user.RegActivity_MembersInjector;
import com.garverex.xsdgj.view.user.XieYiActivity;
import com.garverex.xsdgj.view.user.XieYiActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserComponent implements UserComponent {
  /**
   * Assigned only in initialize, from a Builder that has already checked it is non-null. All seven
   * presenter factories read it.
   */
  private AppComponent appComponent;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks appComponent for the API object each time it is called. If that returns null,
   * checkNotNull throws a NullPointerException with the given message, and the presenter is never
   * built. The other factories below work the same way.
   */
  @SuppressWarnings("unchecked")
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private CodePresenter getCodePresenter() {
    return new CodePresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private RegPresenter getRegPresenter() {
    return new RegPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private AccountManagerPresenter getAccountManagerPresenter() {
    return new AccountManagerPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private EditPwdPresenter getEditPwdPresenter() {
    return new EditPwdPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private ForgetPresenter getForgetPresenter() {
    return new ForgetPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private XieYiPresenter getXieYiPresenter() {
    return new XieYiPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Returns the instance it was given, after its presenter field has been set.
   */
  @Override
  public LoginActivity inject(LoginActivity activity) {
    return injectLoginActivity(activity);
  }

  @Override
  public RegActivity inject(RegActivity activity) {
    return injectRegActivity(activity);
  }

  @Override
  public AccountManagerActivity inject(AccountManagerActivity activity) {
    return injectAccountManagerActivity(activity);
  }

  @Override
  public EditPwdActivity inject(EditPwdActivity activity) {
    return injectEditPwdActivity(activity);
  }

  @Override
  public ForgetActivity inject(ForgetActivity activity) {
    return injectForgetActivity(activity);
  }

  @Override
  public XieYiActivity inject(XieYiActivity activity) {
    return injectXieYiActivity(activity);
  }

  @SuppressWarnings("unchecked")
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * RegActivity is the only screen here with two presenters; each is a new object built from its
   * own getApi call.
   */
  @SuppressWarnings("unchecked")
  private RegActivity injectRegActivity(RegActivity instance) {
    RegActivity_MembersInjector.injectMCodePresenter(instance, getCodePresenter());
    RegActivity_MembersInjector.injectMPresenter(instance, getRegPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AccountManagerActivity injectAccountManagerActivity(AccountManagerActivity instance) {
    AccountManagerActivity_MembersInjector.injectMPresenter(instance, getAccountManagerPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditPwdActivity injectEditPwdActivity(EditPwdActivity instance) {
    EditPwdActivity_MembersInjector.injectMPresenter(instance, getEditPwdPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    ForgetActivity_MembersInjector.injectMPresenter(instance, getForgetPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private XieYiActivity injectXieYiActivity(XieYiActivity instance) {
    XieYiActivity_MembersInjector.injectMPresenter(instance, getXieYiPresenter());
    return instance;
  }

  /**
   * Collects the required AppComponent. Each build call makes a new component around that same
   * object.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if appComponent was never supplied, so a missing dependency
     * fails here and not inside a factory.
     */
    public UserComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, replaces any earlier value, and returns
     * this so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
