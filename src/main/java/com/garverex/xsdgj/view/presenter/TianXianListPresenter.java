/*
 * Requests a list for the current user through Api.Carry_List and passes an accepted reply to the
 * view. The user ID, read from the application object at call time, is the only argument. The
 * request runs on an IO thread, results are observed on the Android main thread, and the
 * Subscription goes to addSubscrebe. Each call to Carry_List() starts a fresh request.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Carry_ListBean;
import com.garverex.xsdgj.view.contract.TianXianListContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TianXianListPresenter extends RxPresenter<TianXianListContract.View> implements TianXianListContract.Presenter<TianXianListContract.View> {
    /**
     * Set once by the injected constructor and used by Carry_List.
     */
    private Api api;
    @Inject
    public TianXianListPresenter(Api api) { this.api = api;}
@Override
public void Carry_List() {
    Subscription subscription = api.Carry_List(MyApplication.getsInstance().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Carry_ListBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Every failure produces the same fixed message, and
                                            // the throwable is ignored.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Carry_ListBean data) {
                                            // Replies that fail success(data) never reach
                                            // showCarry_List, and this observer shows nothing else
                                            // for them.
                                            if (success(data)){
                                                mView.showCarry_List(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
