/*
 * Fetches the items the current user has posted and passes them to the view. my_issue reads the
 * user ID when called and requests on the IO scheduler. It delivers the reply on the main thread
 * and registers the Subscription with the RxPresenter base.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.My_issueBean;
import com.garverex.xsdgj.view.contract.FaBuContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaBuPresenter extends RxPresenter<FaBuContract.View> implements FaBuContract.Presenter<FaBuContract.View> {
    private Api api;

    @Inject
    public FaBuPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void my_issue() {
        // The user ID is captured when my_issue runs, so a reply always belongs to whoever was
        // signed in at that moment.
        Subscription rxSubscription = api.my_issue(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<My_issueBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The error cause is discarded, and one fixed message covers every
                        // failure.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(My_issueBean my_issueBean) {
                        // Replies failing the base class's success check are ignored, and the view
                        // gets no callback.
                        if (success(my_issueBean)) {
                            mView.showmy_issue(my_issueBean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
