/*
 * Fetches the current user's errand list and shows it. my_errands issues one Api request off the
 * main thread and passes an accepted My_errandsxBean to showmy_errands.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.My_errandsxBean;
import com.garverex.xsdgj.view.contract.PaoTuiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaoTuiPresenter extends RxPresenter<PaoTuiContract.View> implements PaoTuiContract.Presenter<PaoTuiContract.View> {

    private Api api;

    @Inject
    public PaoTuiPresenter(Api api) {
        this.api = api;
    }

    /**
     * 我的跑腿列表
     * */
    @Override
    public void my_errands() {
        // The user ID is the only argument and is read from the application singleton each time
        // the method runs.
        Subscription rxSubscription = api.my_errands(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<My_errandsxBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every stream error, whatever its kind, shows the same fixed text;
                        // completion is ignored.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(My_errandsxBean data) {
                        if (success(data)) {
                            mView.showmy_errands(data);
                        }
                    }
                });
        // The subscription goes to the inherited addSubscrebe rather than into a field of this
        // class.
        addSubscrebe(rxSubscription);
    }
}
