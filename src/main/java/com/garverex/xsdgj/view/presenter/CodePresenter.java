/*
 * Requests a verification code for a mobile number and reports the outcome to the view. The
 * request runs on the IO scheduler, the reply is handled on the main thread, and the Subscription
 * is registered with the RxPresenter base.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.CodeContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodePresenter extends RxPresenter<CodeContract.View> implements CodeContract.Presenter<CodeContract.View> {
    private Api api;

    @Inject
    public CodePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCode(String mobile) {
        // Unlike most presenters here, no user ID is sent, only the mobile string exactly as
        // given.
        Subscription rxSubscription = api.getCode(mobile)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The Throwable is ignored, and the view gets a fixed text.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // A reply that fails the check shows the same fixed text as a stream
                        // error, so the view cannot tell the two cases apart.
                        if (success(data)) {
                            mView.showgetCode(data);
                        } else {
                            mView.showError("网络错误");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
