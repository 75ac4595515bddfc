/*
 * Builds the application-wide object graph from an AppModule and an ApiModule. The builder
 * requires the AppModule and falls back to a default ApiModule; initialize then keeps both modules
 * and wraps the ApiModule in an OkHttpClient factory that getApi draws on, while getContext reads
 * straight from the AppModule.
 */
package com.garverex.xsdgj.component;

import android.content.Context;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.module.ApiModule;
import com.garverex.xsdgj.module.ApiModule_ProvideApiServiceFactory;
import com.garverex.xsdgj.module.ApiModule_ProvideOkHttpClientFactory;
import com.garverex.xsdgj.module.AppModule;
import com.garverex.xsdgj.module.AppModule_ProvideContextFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private ApiModule apiModule;

  /**
   * Not cached: each get calls provideOkHttpClient again, and that method builds a new client
   * every time.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.apiModule = builder.apiModule;
    this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule);
  }

  @Override
  public Api getApi() {
    // Every call builds a fresh OkHttpClient and passes it to Api.getInstance.
    return ApiModule_ProvideApiServiceFactory.proxyProvideApiService(apiModule, provideOkHttpClientProvider.get());
  }

  @Override
  public Context getContext() {
    // Throws NullPointerException if the AppModule was built with a null Context.
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule);
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // With no ApiModule given, the default one applies, with its fixed timeouts and logging
      // interceptor.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
