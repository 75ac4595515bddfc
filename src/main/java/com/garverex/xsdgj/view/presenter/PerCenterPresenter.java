/*
 * Loads the personal center data for the current user. personal_center sends the user ID through
 * Api on the IO scheduler and shows an accepted Personal_centerBean on the Android main thread.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Personal_centerBean;
import com.garverex.xsdgj.view.contract.PerCenterContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PerCenterPresenter extends RxPresenter<PerCenterContract.View> implements PerCenterContract.Presenter<PerCenterContract.View> {

    private Api api;

    @Inject
    public PerCenterPresenter(Api api) {
        this.api = api;
    }

    /**
     * 用户信息
     * */
    @Override
    public void personal_center() {
        // The user ID comes from the application singleton at call time, not from a field of this
        // presenter.
        Subscription rxSubscription = api.personal_center(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Personal_centerBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A single fixed network error text covers every failure.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Personal_centerBean data) {
                        // Responses that fail the inherited success check are not passed to
                        // showpersonal_center by this observer.
                        if (success(data)) {
                            mView.showpersonal_center(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


}
