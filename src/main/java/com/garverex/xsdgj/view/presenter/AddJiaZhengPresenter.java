/*
 * Presenter for two requests on one screen. GetHousekeeping loads a GetHousekeepingtBean, and
 * ReceiveHousek submits address, contact, class_id, price, content and a list of files. Both read
 * the user ID from MyApplication when called, subscribe on an IO thread, deliver on the main
 * thread and pass the subscription to addSubscrebe. Any error shows a fixed network text. A load
 * reply that fails success is dropped silently, but a failing submission shows the server's
 * message.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.GetHousekeepingtBean;
import com.garverex.xsdgj.bean.ReceiveHousekBean;
import com.garverex.xsdgj.view.contract.AddJiaZhengContract;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddJiaZhengPresenter extends RxPresenter<AddJiaZhengContract.View> implements AddJiaZhengContract.Presenter<AddJiaZhengContract.View> {

    /**
     * Injected through the constructor and used by both requests.
     */
    private Api api;

    @Inject
    public AddJiaZhengPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void GetHousekeeping() {
        // The user ID is read at call time rather than cached in the presenter.
        Subscription rxSubscription = api.GetHousekeeping(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetHousekeepingtBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(GetHousekeepingtBean b) {
                        // No else branch, so a failed load leaves the view as it was.
                        if (success(b)){
                            mView.showGetHousekeeping(b);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void ReceiveHousek(String address, String addname, String phone, String class_id, String price, String order_content, List<File> files) {
        // The user ID comes first, then the arguments in the order received; price is sent as text
        // and is not parsed here.
        Subscription rxSubscription = api.ReceiveHousek(MyApplication.getsInstance().getUserID(),address,addname,phone,class_id,price,order_content,files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiveHousekBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable from the request or its delivery ends in this fixed text.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(ReceiveHousekBean b) {
                        // A rejected order goes to showError with the server's text.
                        if (success(b)){
                            mView.showReceiveHousek(b);
                        }else{
                            mView.showError(b.getMsg());
                        }
                    }
                });
        // Each call registers its own subscription, so two quick submits produce two requests.
        addSubscrebe(rxSubscription);
    }
}
