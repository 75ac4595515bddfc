/*
 * Presenter for two requests on one screen. errands_list loads an Errands_listBean for the current
 * user, and errands submits an id along with address, contact, phone and remark. Both read the
 * user ID from MyApplication when called, subscribe on an IO thread, deliver on the main thread
 * and register through addSubscrebe. Errors show a fixed network text. A failing list reply is
 * dropped silently, while a failing submission reports the server's message.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.ErrandsBean;
import com.garverex.xsdgj.bean.Errands_listBean;
import com.garverex.xsdgj.view.contract.AddPaoTuiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPaoTuiPresenter extends RxPresenter<AddPaoTuiContract.View> implements AddPaoTuiContract.Presenter<AddPaoTuiContract.View> {

    /**
     * Injected through the constructor and used by both requests.
     */
    private Api api;

    @Inject
    public AddPaoTuiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void errands_list() {
        Subscription rxSubscription = api.errands_list(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Errands_listBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Errands_listBean b) {
                        // A list reply that fails success is ignored, and the view gets no
                        // callback at all.
                        if (success(b)){
                            mView.showerrands_list(b);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void errands(String id, String address, String addname, String phone, String remark) {
        // The id is sent right after the user ID and before the address fields, matching the order
        // in which errands takes its parameters.
        Subscription rxSubscription = api.errands(MyApplication.getsInstance().getUserID(),id,address,addname,phone,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ErrandsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error in this chain shows the same fixed text, whatever its cause.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(ErrandsBean b) {
                        // A response that fails success(b) goes to showError with the server's text.
                        if (success(b)){
                            mView.showerrands(b);
                        }else{
                            mView.showError(b.getMsg());
                        }
                    }
                });
        // Each submit adds a separate subscription, so nothing here blocks a second request while
        // one is running.
        addSubscrebe(rxSubscription);
    }
}
