/*
 * Loads the balance for the current user into a YuEContract view. balance() reads the user ID from
 * the MyApplication singleton and issues the request on RxJava's IO scheduler. It observes on the
 * Android main thread so that showbalance and showError can touch the UI. Only responses that
 * success(data) accepts reach showbalance; an error of any kind shows the same fixed message and
 * drops the Throwable.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.BalanceBean;
import com.garverex.xsdgj.view.contract.YuEContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YuEPresenter extends RxPresenter<YuEContract.View> implements YuEContract.Presenter<YuEContract.View> {
    private Api api;

    @Inject
    public YuEPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void balance() {
        Subscription rxSubscription = api.balance(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<BalanceBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(BalanceBean data) {
                        // A rejected response produces no view callback at all, not even an error
                        // message.
                        if (success(data)) {
                            mView.showbalance(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


}
