/*
 * Sends a registration request through Api.register with seven caller-supplied fields and shows an
 * accepted reply in the view. No user ID is attached, and no field is checked here, so pass and
 * pasconfirm are handed over exactly as given. The request runs on an IO thread, callbacks run on
 * the main thread, and the Subscription goes to addSubscrebe.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.RegContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegPresenter extends RxPresenter<RegContract.View> implements RegContract.Presenter<RegContract.View> {
    /**
     * Set once by the injected constructor and used only by register.
     */
    private Api api;
    @Inject
    public RegPresenter(Api api) { this.api = api;}

@Override
public void register(String user,String pass,String pasconfirm,String makecard,String group_id,String phone,String code) {
    // All seven parameters are Strings, so their order must match Api.register's parameter order.
    // A swapped pair would still compile.
    Subscription subscription = api.register(user,pass,pasconfirm,makecard,group_id,phone,code)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Base>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Every failure shows the same fixed message, and the
                                            // throwable is dropped.
                                            mView.showError("网络错误");
                                        }

                                        @Override
                                        public void onNext(Base data) {
                                            // The view's showregister is called only when
                                            // success(data) accepts the reply. Otherwise this
                                            // observer does nothing.
                                            if (success(data)){
                                                mView.showregister(data);
                                            }
                                        }
                                    });
    addSubscrebe(subscription);

}

}
