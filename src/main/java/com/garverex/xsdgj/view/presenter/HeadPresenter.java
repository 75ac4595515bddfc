/*
 * Uploads the current user's head portrait. headportUp sends the file and the user ID through Api,
 * runs the request off the main thread, and reports the result to the attached view.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.HeadContract;

import java.io.File;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HeadPresenter extends RxPresenter<HeadContract.View> implements HeadContract.Presenter<HeadContract.View> {


    private Api api;


    @Inject
    public HeadPresenter(Api api) {
        this.api = api;
    }

    /**
     * 用户头像上传
     * */
    @Override
    public void headportUp(File photos) {
        // The user ID is read from the application singleton each time the method runs, so it
        // reflects whichever user is current at that moment.
        Subscription rxSubscription = api.headportUp(MyApplication.getsInstance().getUserID(),photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, shows the same fixed network error
                        // text.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // Only a response that passes the inherited success check reaches
                        // showheadportUp.
                        if (success(data)) {
                            mView.showheadportUp(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
