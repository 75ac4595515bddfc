/*
 * Sends one of four order-status requests to the server and forwards the reply to the view. All
 * four take the same six strings and insert the current user ID as the third argument. Each
 * request runs on the IO scheduler, answers on the main thread and is registered with the base
 * class via addSubscrebe. A reply that passes the base class's success check reaches the matching
 * view callback, and a stream error becomes one fixed message. order_fail is the only method that
 * also tells the view when the check fails.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.AliPayContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AliPayPresenter extends RxPresenter<AliPayContract.View> implements AliPayContract.Presenter<AliPayContract.View> {
    /**
     * Injected once through the constructor and shared by all four requests.
     */
    private Api api;

    @Inject
    public AliPayPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void WeChatSuccess(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum) {
        // The user ID is spliced in between orderstatus and originalpr, so the Api method takes
        // seven arguments to this method's six. Keep that order when changing either signature.
        Subscription rxSubscription = api.WeChatSuccess(out_trade_no,orderstatus,MyApplication.getsInstance().getUserID(),originalpr,nowpr,disnumber,yearsnum)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The exception is not inspected, so every kind of failure shows the same
                        // fixed text.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // A reply that fails success() is dropped here, and the view receives no
                        // callback for it.
                        if (success(data)) {
                            mView.showWeChatSuccess(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void WeChatError(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum) {
        // This is the same as WeChatSuccess except for the Api method it calls and the view
        // callback it reaches. The price, discount and year strings are forwarded untouched.
        Subscription rxSubscription = api.WeChatError(out_trade_no,orderstatus,MyApplication.getsInstance().getUserID(),originalpr,nowpr,disnumber,yearsnum)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)) {
                            mView.showWeChatError(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void RetuAlipy(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum) {
        // Same argument order as the two calls above, with the user ID third. Only the Api
        // endpoint and the view callback differ.
        Subscription rxSubscription = api.RetuAlipy(out_trade_no,orderstatus,MyApplication.getsInstance().getUserID(),originalpr,nowpr,disnumber,yearsnum)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)) {
                            mView.showRetuAlipy(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void order_fail(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum) {
        // Same seven-argument call shape as the other three methods, with its own failure handling
        // below.
        Subscription rxSubscription = api.order_fail(out_trade_no,orderstatus,MyApplication.getsInstance().getUserID(),originalpr,nowpr,disnumber,yearsnum)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // Unlike the other three methods, a reply failing success() still reaches
                        // the view. It goes through showError with a fixed message that differs
                        // from the network-error one.
                        if (success(data)) {
                            mView.showorder_fail(data);
                        }else {
                            mView.showError("订单支付成功");
                        }
                    }
                });
        // Registered like the others, so nothing here cancels an earlier request for the same
        // out_trade_no.
        addSubscrebe(rxSubscription);
    }
}
