/*
 * Fetches the current user's list of repair records and hands it to the view. MyRepair reads the
 * user ID at call time, runs the request on the IO scheduler, and delivers the reply on the main
 * thread. It then registers the Subscription with the RxPresenter base.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.MyRepairBean;
import com.garverex.xsdgj.view.contract.BaoXiuContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaoXiuPresenter extends RxPresenter<BaoXiuContract.View> implements BaoXiuContract.Presenter<BaoXiuContract.View> {
    private Api api;

    @Inject
    public BaoXiuPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void MyRepair() {
        // Each call starts a separate request, so calling MyRepair again does not replace or
        // cancel one already running.
        Subscription rxSubscription = api.MyRepair(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<MyRepairBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any stream error, whatever its cause, reaches the view as the same fixed
                        // message.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(MyRepairBean myRepairBean) {
                        // Replies failing the base class's success check are ignored, so the view
                        // gets neither data nor an error.
                        if (success(myRepairBean)) {
                            mView.showMyRepairt(myRepairBean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
