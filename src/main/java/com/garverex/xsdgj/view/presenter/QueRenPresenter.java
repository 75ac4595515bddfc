/*
 * Posts a confirmation for an order through Api.UserConfirm and forwards an accepted reply to the
 * view. The request carries only the class_id and order_id given by the caller, with no user ID
 * added. Work runs on an IO thread and callbacks arrive on the main thread. The Subscription is
 * passed to addSubscrebe.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.QueRenContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueRenPresenter extends RxPresenter<QueRenContract.View> implements QueRenContract.Presenter<QueRenContract.View> {
    /**
     * Set once by the injected constructor and used by UserConfirm.
     */
    private Api api;
    @Inject
    public QueRenPresenter(Api api) { this.api = api;}

@Override
public void UserConfirm(String class_id,String order_id) {
    // The two Strings are passed in the caller's order, so swapping class_id and order_id would
    // still compile.
    Subscription subscription = api.UserConfirm(class_id,order_id)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Base>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // The throwable is discarded, so the view only learns
                                            // that the request failed, not why.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Base data) {
                                            // Only a reply that passes success(data) reaches
                                            // showUserConfirm. Any other reply ends here without a
                                            // view call.
                                            if (success(data)){
                                                mView.showUserConfirm(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
