package com.garverex.xsdgj.module;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.api.support.Logger;
import com.garverex.xsdgj.api.support.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * Supplies the HTTP client and the Api; each provideOkHttpClient call builds a new client, which
 * provideApiService hands to Api.getInstance.
 */
@Module
public class ApiModule {

    @Provides
    public OkHttpClient provideOkHttpClient() {
        // 10 seconds to connect and 20 per read; every request and response passes through the
        // logging interceptor.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(new Logger()))
                .build();
    }

    @Provides
    public Api provideApiService(OkHttpClient okHttpClient) {
        return Api.getInstance(okHttpClient);
    }
}
