/*
 * Dagger component built from AppModule and ApiModule that exposes Api and Context to dependent
 * components such as DaggerTab1Component.
 */
package com.garverex.xsdgj.component;

import android.content.Context;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.module.ApiModule;
import com.garverex.xsdgj.module.AppModule;

import dagger.Component;

@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
    Api getApi();
    Context getContext();
}
