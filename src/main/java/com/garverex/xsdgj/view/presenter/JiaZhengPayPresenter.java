/*
 * Drives the housekeeping payment screen. One request fetches the price of an order, and three
 * others submit the order with a price; each of the three uses a different fixed last argument and
 * a different response type. Every call tags the request with the current user ID, runs it on the
 * IO scheduler, delivers it on the Android main thread, and registers its subscription through the
 * inherited addSubscrebe. A result reaches the view only when the inherited success check accepts
 * it, and every stream error shows one fixed message.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Housek_priceBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;
import com.garverex.xsdgj.view.contract.JiaZhengPayContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaZhengPayPresenter extends RxPresenter<JiaZhengPayContract.View> implements JiaZhengPayContract.Presenter<JiaZhengPayContract.View> {

    /**
     * The Api injected through the constructor; every request in this class goes through it.
     */
    private Api api;

    @Inject
    public JiaZhengPayPresenter(Api api) {
        this.api = api;
    }

    /**
     * 计算当前订单金额
     * */
    @Override
    public void Housek_price(String id) {
        // The id is passed unchanged after the user ID, and an accepted Housek_priceBean reaches
        // showHousek_price.
        Subscription rxSubscription = api.Housek_price(MyApplication.getsInstance().getUserID(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Housek_priceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Housek_priceBean data) {
                        if (success(data)) {
                            mView.showHousek_price(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 新建房屋服务订单
     * */
    @Override
    public void Houseklement1(String price, String id) {
        // Parameters arrive as (price, id) and are forwarded in that same order, after the user ID
        // and before the literal "0". PaoTuiPayPresenter's settle_errands calls use the opposite
        // order and forward id first.
        Subscription rxSubscription = api.Houseklement1(MyApplication.getsInstance().getUserID(),price,id,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                            mView.showHouseklement1(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 唤起支付宝支付
     * */
    @Override
    public void Houseklement2(String price, String id) {
        // Same request shape as Houseklement1, but with "2" as the last argument. The response
        // parses as Settle_errands2Bean, which showHouseklement2 receives.
        Subscription rxSubscription = api.Houseklement2(MyApplication.getsInstance().getUserID(),price,id,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Settle_errands2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Settle_errands2Bean data) {
                        if (success(data)) {
                            mView.showHouseklement2(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 唤起微信支付
     * */
    @Override
    public void Houseklement3(String price, String id) {
        // Same again with "1" as the last argument. The literals do not follow the method numbers
        // ("0", "2", "1"), so keep each endpoint paired with its literal when editing.
        Subscription rxSubscription = api.Houseklement3(MyApplication.getsInstance().getUserID(),price,id,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Settle_errands3Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Settle_errands3Bean data) {
                        if (success(data)) {
                            mView.showHouseklement3(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
