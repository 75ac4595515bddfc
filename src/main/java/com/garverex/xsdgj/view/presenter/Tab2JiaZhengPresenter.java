/*
 * Fetches a list for the current user through Api.MyHousekList and passes an accepted reply to the
 * view. The user ID is read from the application object at call time and is the only argument. The
 * request runs on an IO thread, callbacks run on the Android main thread, and the Subscription is
 * handed to addSubscrebe. Repeated calls each start a separate request.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.MyHousekListBean;
import com.garverex.xsdgj.view.contract.Tab2JiaZhengContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Tab2JiaZhengPresenter extends RxPresenter<Tab2JiaZhengContract.View> implements Tab2JiaZhengContract.Presenter<Tab2JiaZhengContract.View> {
    /**
     * Set once by the injected constructor and used by MyHousekList.
     */
    private Api api;
    @Inject
    public Tab2JiaZhengPresenter(Api api) { this.api = api;}

@Override
public void MyHousekList() {
    Subscription subscription = api.MyHousekList(MyApplication.getsInstance().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<MyHousekListBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // The same fixed message covers every failure, and the
                                            // throwable is dropped.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(MyHousekListBean data) {
                                            // Replies that fail success(data) never reach
                                            // showMyHousekList, and no error is shown for them by
                                            // this observer.
                                            if (success(data)){
                                                mView.showMyHousekList(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
