/*
 * Submits a user's sex, name and ID number through Api.real_name_authentication, together with the
 * current user's ID, and shows an accepted reply in the view. The request runs on an IO thread,
 * and results come back on the Android main thread. The Subscription is passed to addSubscrebe.
 * Each call sends a new request, so calling twice submits twice.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.RenContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenPresenter extends RxPresenter<RenContract.View> implements RenContract.Presenter<RenContract.View> {
    /**
     * Set once by the injected constructor and used by the single request method.
     */
    private Api api;
    @Inject
    public RenPresenter(Api api) { this.api = api;}

@Override
public void real_name_authentication(String sex,String name,String idnumber) {
    // The user ID comes first, ahead of the three caller values. All four are Strings, so their
    // order must follow Api's parameter order.
    Subscription subscription = api.real_name_authentication(MyApplication.getsInstance().getUserID(),sex,name,idnumber)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Base>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Any error shows the same fixed message. The
                                            // throwable is not examined or passed on.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Base data) {
                                            // A reply that fails success(data) reaches neither
                                            // showreal_name_authentication nor showError from this
                                            // observer.
                                            if (success(data)){
                                                mView.showreal_name_authentication(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
