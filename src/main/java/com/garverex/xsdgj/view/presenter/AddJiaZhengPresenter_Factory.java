/*
 * Dagger factory for AddJiaZhengPresenter that keeps a Provider<Api>. get() calls the provider and
 * creates a new presenter every time, with no caching. The static helpers build the same presenter
 * from a provider or from an Api directly.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddJiaZhengPresenter_Factory implements Factory<AddJiaZhengPresenter> {
    private final Provider<Api> apiProvider;

    public AddJiaZhengPresenter_Factory(Provider<Api> apiProvider) {  
        this.apiProvider = apiProvider;
    }

    @Override
    public AddJiaZhengPresenter get() {  
        return provideInstance(apiProvider);
    }
    
    /**
     * The provider is queried once for each presenter built.
     */
    public static AddJiaZhengPresenter provideInstance(Provider<Api> apiProvider) {
        return new AddJiaZhengPresenter(apiProvider.get());
    }
    
    public static AddJiaZhengPresenter_Factory create(Provider<Api> apiProvider) { 
        return new AddJiaZhengPresenter_Factory(apiProvider);
    }

    /**
     * Skips the provider and uses the given Api as is.
     */
    public static AddJiaZhengPresenter newAddJiaZhengPresenter(Api api) {
        return new AddJiaZhengPresenter(api);
    }
}
