/*
 * Loads the housekeeping service listing for the current user and hands it to the view. The single
 * request runs on the IO scheduler, and its result is delivered on the Android main thread.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Housekeeping_listBean;
import com.garverex.xsdgj.view.contract.JiaZhengContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaZhengPresenter extends RxPresenter<JiaZhengContract.View> implements JiaZhengContract.Presenter<JiaZhengContract.View> {

    private Api api;

    @Inject
    public JiaZhengPresenter(Api api) {
        this.api = api;
    }

    /**
     * 居家保洁信息
     * */
    @Override
    public void Housekeeping_list() {
        // Only the user ID is sent, read from the application singleton when the method runs.
        Subscription rxSubscription = api.Housekeeping_list(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Housekeeping_listBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream ends here with one fixed message; onCompleted
                        // does nothing.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Housekeeping_listBean data) {
                        if (success(data)) {
                            // The view method is spelled with a doubled "t" at the end, and this
                            // call must keep the contract's exact spelling to compile.
                            mView.showHousekeeping_listt(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
