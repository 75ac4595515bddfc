/*
 * Dagger factory for AddPaoTuiPresenter that holds a Provider<Api>. get() asks the provider for an
 * Api and returns a new presenter on every call. The static methods cover the same construction
 * with or without a provider.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaoTuiPresenter_Factory implements Factory<AddPaoTuiPresenter> {
    private final Provider<Api> apiProvider;

    public AddPaoTuiPresenter_Factory(Provider<Api> apiProvider) {  
        this.apiProvider = apiProvider;
    }

    @Override
    public AddPaoTuiPresenter get() {  
        return provideInstance(apiProvider);
    }
    
    public static AddPaoTuiPresenter provideInstance(Provider<Api> apiProvider) {
        return new AddPaoTuiPresenter(apiProvider.get());
    }
    
    public static AddPaoTuiPresenter_Factory create(Provider<Api> apiProvider) { 
        return new AddPaoTuiPresenter_Factory(apiProvider);
    }

    /**
     * Creates a presenter from an Api directly, without a provider.
     */
    public static AddPaoTuiPresenter newAddPaoTuiPresenter(Api api) {
        return new AddPaoTuiPresenter(api);
    }
}
