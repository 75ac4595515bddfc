/*
 * Dagger component that depends on AppComponent and injects the screens in the view.user package,
 * such as LoginActivity and EditPwdActivity. Each inject method fills the @Inject members of the
 * given instance from AppComponent's exposed bindings and returns that instance.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.user.AccountManagerActivity;
import com.garverex.xsdgj.view.user.EditPwdActivity;
import com.garverex.xsdgj.view.user.ForgetActivity;
import com.garverex.xsdgj.view.user.LoginActivity;
import com.garverex.xsdgj.view.user.RegActivity;
import com.garverex.xsdgj.view.user.XieYiActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface UserComponent {
    LoginActivity inject(LoginActivity activity);

    RegActivity inject(RegActivity activity);

    ForgetActivity inject(ForgetActivity activity);

    EditPwdActivity inject(EditPwdActivity activity);

    AccountManagerActivity inject(AccountManagerActivity activity);

    XieYiActivity inject(XieYiActivity activity);
}
