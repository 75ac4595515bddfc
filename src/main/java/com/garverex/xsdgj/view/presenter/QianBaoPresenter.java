/*
 * Fetches balance data for the current user through Api.surplus_money and passes an accepted reply
 * to the view. The call runs on an IO thread and results are observed on the Android main thread.
 * The Subscription goes to addSubscrebe in RxPresenter, and every call to surplus_money() starts a
 * new request.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Surplus_moneyBean;
import com.garverex.xsdgj.view.contract.QianBaoContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QianBaoPresenter extends RxPresenter<QianBaoContract.View> implements QianBaoContract.Presenter<QianBaoContract.View> {
    /**
     * Set once by the injected constructor and shared by every request from this presenter.
     */
    private Api api;
    @Inject
    public QianBaoPresenter(Api api) { this.api = api;}
@Override
public void surplus_money() {
    // The only request argument is the user ID, taken from the application object at the moment
    // surplus_money() is called.
    Subscription subscription = api.surplus_money(MyApplication.getsInstance().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Surplus_moneyBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Every error delivered by the observable shows the
                                            // same fixed message, and the throwable is ignored.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Surplus_moneyBean data) {
                                            // Replies rejected by success(data) never reach
                                            // showsurplus_money, and this observer reports nothing
                                            // for them.
                                            if (success(data)){
                                                mView.showsurplus_money(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
