/*
 * Fetches my_appointment data for the current user and forwards it to a YuYueContract view. The
 * user ID comes from MyApplication at the moment my_appointment() is called. The request runs on
 * RxJava's IO scheduler, and its callbacks run on the Android main thread. Responses rejected by
 * success(data) are dropped silently, and all errors become one fixed message. The Subscription
 * goes to the base presenter through addSubscrebe.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.My_appointmentBean;
import com.garverex.xsdgj.view.contract.YuYueContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YuYuePresenter extends RxPresenter<YuYueContract.View> implements YuYueContract.Presenter<YuYueContract.View> {
    private Api api;

    @Inject
    public YuYuePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void my_appointment() {
        Subscription rxSubscription = api.my_appointment(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<My_appointmentBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(My_appointmentBean data) {
                        if (success(data)) {
                            mView.showmy_appointment(data);
                        }
                    }
                });
        // This is needed after subscribe, since the returned Subscription is the only handle that
        // can stop this request later.
        addSubscrebe(rxSubscription);
    }


}
