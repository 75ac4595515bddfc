/*
 * Dagger factory for AccountManagerPresenter that keeps a Provider<Api>. get() calls the provider
 * and builds a new presenter on every call, without caching. The static methods offer the same
 * construction with or without a provider.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerPresenter_Factory implements Factory<AccountManagerPresenter> {
    private final Provider<Api> apiProvider;

    public AccountManagerPresenter_Factory(Provider<Api> apiProvider) {  
        this.apiProvider = apiProvider;
    }

    @Override
    public AccountManagerPresenter get() {  
        return provideInstance(apiProvider);
    }
    
    /**
     * Calls the provider once per presenter and passes the resulting Api to the constructor.
     */
    public static AccountManagerPresenter provideInstance(Provider<Api> apiProvider) {
        return new AccountManagerPresenter(apiProvider.get());
    }
    
    public static AccountManagerPresenter_Factory create(Provider<Api> apiProvider) { 
        return new AccountManagerPresenter_Factory(apiProvider);
    }

    /**
     * Builds a presenter straight from an Api, bypassing the provider.
     */
    public static AccountManagerPresenter newAccountManagerPresenter(Api api) {
        return new AccountManagerPresenter(api);
    }
}
