/*
 * Fetches the agreement content for an XieYiContract view. agreement() sends the request through
 * the injected Api on RxJava's IO scheduler and delivers the result on the Android main thread.
 * The result is passed to showagreement only when success(data) accepts it, and any error is shown
 * as one fixed message. The subscription is registered with the base presenter via addSubscrebe.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.AgreementBean;
import com.garverex.xsdgj.view.contract.XieYiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XieYiPresenter extends RxPresenter<XieYiContract.View> implements XieYiContract.Presenter<XieYiContract.View> {
    private Api api;

    @Inject
    public XieYiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void agreement() {
        // This request sends no parameters, so unlike the other presenters it does not read the
        // user ID held by MyApplication.
        Subscription rxSubscription = api.agreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<AgreementBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(AgreementBean data) {
                        if (success(data)) {
                            mView.showagreement(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


}
