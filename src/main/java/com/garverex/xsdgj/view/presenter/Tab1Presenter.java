/*
 * Loads index data for the current user through Api.appIndex and shows it in the view. The call
 * runs on an IO thread and results arrive on the Android main thread. The Subscription goes to
 * addSubscrebe. Unlike the other presenters in this package, this one passes every reply to the
 * view without filtering it.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.AppIndexBean;
import com.garverex.xsdgj.view.contract.Tab1Contract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Tab1Presenter extends RxPresenter<Tab1Contract.View> implements Tab1Contract.Presenter<Tab1Contract.View> {
    /**
     * Set once by the injected constructor and used by appIndex.
     */
    private Api api;
    @Inject
    public Tab1Presenter(Api api) { this.api = api;}
@Override
public void appIndex() {
    // The user ID is read from the application object when appIndex() is called.
    Subscription subscription = api.appIndex(MyApplication.getsInstance().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<AppIndexBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Every error shows the same fixed message, and the
                                            // throwable is ignored.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(AppIndexBean data) {
                                                // There is no success(data) check here, so every
                                                // AppIndexBean emitted goes straight to
                                                // showappIndex, whatever status it carries.
                                                mView.showappIndex(data);

                                        }
                                    });
    addSubscrebe(subscription);

}

}
