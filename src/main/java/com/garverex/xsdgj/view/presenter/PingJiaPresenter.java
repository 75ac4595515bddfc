/*
 * Sends a submission for one order through Api.myRepair_list and shows an accepted reply in the
 * view. The current user's ID goes in front of the four caller values. The request runs on an IO
 * thread and its callbacks arrive on the Android main thread, so the view is only touched there.
 * The resulting Subscription is handed to addSubscrebe from RxPresenter.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.PingJiaContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PingJiaPresenter extends RxPresenter<PingJiaContract.View> implements PingJiaContract.Presenter<PingJiaContract.View> {
    /**
     * Set once by the injected constructor and used for every request this presenter makes.
     */
    private Api api;
    @Inject
    public PingJiaPresenter(Api api) { this.api = api;}

@Override
public void myRepair_list(String starnum,String content,String class_id,String order_id) {
    // The user ID is read from the application object when this method runs. The four caller
    // values are passed through unchecked, nulls and empty strings included.
    Subscription subscription = api.myRepair_list(MyApplication.getsInstance().getUserID(),starnum,content,class_id,order_id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Base>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Every error from the observable ends in the same
                                            // fixed message, and the throwable itself is never
                                            // inspected.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Base data) {
                                            // A reply that fails success(data) never reaches
                                            // showmyRepair_list, and this observer does not call
                                            // showError for it either.
                                            if (success(data)){
                                                mView.showmyRepair_list(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
