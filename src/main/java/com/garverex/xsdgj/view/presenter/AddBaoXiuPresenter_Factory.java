/*
 * Dagger factory for AddBaoXiuPresenter that holds a Provider<Api>. get() asks the provider for an
 * Api and builds a new presenter each time, with no caching. The static methods expose the same
 * construction with or without a provider.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBaoXiuPresenter_Factory implements Factory<AddBaoXiuPresenter> {
    private final Provider<Api> apiProvider;

    public AddBaoXiuPresenter_Factory(Provider<Api> apiProvider) {  
        this.apiProvider = apiProvider;
    }

    @Override
    public AddBaoXiuPresenter get() {  
        return provideInstance(apiProvider);
    }
    
    public static AddBaoXiuPresenter provideInstance(Provider<Api> apiProvider) {
        return new AddBaoXiuPresenter(apiProvider.get());
    }
    
    public static AddBaoXiuPresenter_Factory create(Provider<Api> apiProvider) { 
        return new AddBaoXiuPresenter_Factory(apiProvider);
    }

    /**
     * Builds a presenter straight from an Api, without going through a provider.
     */
    public static AddBaoXiuPresenter newAddBaoXiuPresenter(Api api) {
        return new AddBaoXiuPresenter(api);
    }
}
