/*
 * Sends a login request with the given user name and password through the injected Api. The call
 * runs on the IO scheduler and the reply is handed to the attached view on the Android main
 * thread.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.LoginBean;
import com.garverex.xsdgj.view.contract.LoginContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in with user name and password. No user id is sent.
 */
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {
    private Api api;

    @Inject
    public LoginPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void login(String user, String pass) {
        Subscription rxSubscription = api.login(user, pass)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error from the stream ends in the same fixed message on the view,
                        // whatever its cause.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(LoginBean data) {
                        // A reply that success(data) rejects is dropped here, and nothing is
                        // shown.
                        if (success(data)) {
                            mView.showlogin(data);
                        }
                    }
                });
        // The subscription is passed to RxPresenter's addSubscrebe instead of being kept in this
        // class.
        addSubscrebe(rxSubscription);
    }
}
