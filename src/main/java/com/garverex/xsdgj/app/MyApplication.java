/*
 * Application subclass that keeps itself in a static field, so other code can reach the app and
 * its injection graph through getsInstance. onCreate sets that field, initializes AppUtils, then
 * builds the Dagger AppComponent from AppModule and ApiModule, and screens later take the
 * component from getAppComponent.
 */
package com.garverex.xsdgj.app;

import android.app.Application;

import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerAppComponent;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.module.ApiModule;
import com.garverex.xsdgj.module.AppModule;
import com.garverex.xsdgj.util.AppUtils;

public class MyApplication extends Application {
    private static MyApplication sInstance;
    private AppComponent appComponent;

    public static MyApplication getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate, so code that runs afterwards can already read
        // getsInstance.
        sInstance = this;
        // Constant reads AppUtils when it loads, so this comes first.
        AppUtils.init(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Reads the user id from ShareManeger each time; MyApplication keeps no copy of it.
     */
    public String getUserID() {
        return ShareManeger.getInstance().getUserId();
    }
}
