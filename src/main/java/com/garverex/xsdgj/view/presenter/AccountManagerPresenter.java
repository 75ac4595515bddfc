/*
 * Presenter that loads the current user's account data. username() passes the user ID from
 * MyApplication to api.username, subscribes on an IO thread and delivers the UsernameBean to the
 * view on the main thread. Any error shows a fixed network-error text, while a reply that fails
 * success is dropped without telling the view.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.UsernameBean;
import com.garverex.xsdgj.view.contract.AccountManagerContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountManagerPresenter extends RxPresenter<AccountManagerContract.View> implements AccountManagerContract.Presenter<AccountManagerContract.View> {

    /**
     * Injected through the constructor; the request goes through this instance.
     */
    private Api api;

    @Inject
    public AccountManagerPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void username() {
        // The user ID is read when the call is made, so it reflects whoever is logged in at that
        // moment.
        Subscription rxSubscription = api.username(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UsernameBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every Throwable, not only a network failure, ends in this one fixed
                        // message.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(UsernameBean b) {
                        // There is no else branch, so a reply that fails this check leaves the
                        // view unchanged.
                        if (success(b)){
                            mView.showusername(b);
                        }
                    }
                });
        // The subscription is handed to addSubscrebe from the RxPresenter base.
        addSubscrebe(rxSubscription);
    }
}
