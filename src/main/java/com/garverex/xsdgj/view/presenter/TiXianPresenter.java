/*
 * Drives two separate requests for the current user: GetWith fetches data into a GetWithBean, and
 * ReceiveCarry submits amount, way, number, openbank and aliname. Both read the user ID from the
 * application object when called, run on an IO thread, and deliver results on the Android main
 * thread. Each call creates its own Subscription and passes it to addSubscrebe. This presenter
 * does not order the two calls, so ReceiveCarry can be sent whether or not GetWith has finished.
 * Both report errors through the same showError message.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.GetWithBean;
import com.garverex.xsdgj.view.contract.TiXianContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TiXianPresenter extends RxPresenter<TiXianContract.View> implements TiXianContract.Presenter<TiXianContract.View> {
    /**
     * Set once by the injected constructor and shared by GetWith and ReceiveCarry.
     */
    private Api api;
    @Inject
    public TiXianPresenter(Api api) { this.api = api;}

@Override
public void GetWith() {
    // The user ID is the only argument, read when GetWith() is called.
    Subscription subscription = api.GetWith(MyApplication.getsInstance().getUserID())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<GetWithBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Any error, including one from a request that never
                                            // reached the server, shows the same fixed message.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(GetWithBean data) {
                                            // Only replies accepted by success(data) reach
                                            // showGetWith. Any other reply ends here.
                                            if (success(data)){
                                                mView.showGetWith(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

@Override
public void ReceiveCarry(String amount,String way,String number,String openbank,String aliname) {
    // The user ID is placed before the five caller values, and all six are Strings. Argument order
    // must match Api.ReceiveCarry, and nothing here checks amount or the account fields.
    Subscription subscription = api.ReceiveCarry(MyApplication.getsInstance().getUserID(),amount,way,number,openbank,aliname)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Base>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Shares its fixed message with GetWith, so the view
                                            // cannot tell which request failed.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Base data) {
                                            // A rejected reply reaches neither showReceiveCarry
                                            // nor showError from this observer.
                                            if (success(data)){
                                                mView.showReceiveCarry(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
