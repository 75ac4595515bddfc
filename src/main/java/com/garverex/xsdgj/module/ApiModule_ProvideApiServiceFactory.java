/*
 * Dagger Factory that supplies the Api binding by calling ApiModule.provideApiService with an
 * OkHttpClient taken from its provider. get() builds a new Api on every call, and any scoping
 * comes from whatever wraps this factory. The static methods let a component build the value
 * without holding a factory instance.
 */
package com.garverex.xsdgj.module;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/*
* Api代理工厂
* */
public final class ApiModule_ProvideApiServiceFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    this.module = module;  
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Api get() {  
    return provideInstance(module, okHttpClientProvider);
  }

  public static Api provideInstance(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    // The client is fetched from its provider on every call, so that provider's scoping decides
    // whether Api instances share one client.
    return proxyProvideApiService(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new ApiModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static Api proxyProvideApiService(ApiModule instance, OkHttpClient okHttpClient) {  
    // A null result from provideApiService is turned into an exception with this message rather
    // than handed on to dependents.
    return Preconditions.checkNotNull(instance.provideApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
