package com.garverex.xsdgj.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the Context given to its constructor; provideContext returns that same object on each
 * call.
 */
@Module
public class AppModule {
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
