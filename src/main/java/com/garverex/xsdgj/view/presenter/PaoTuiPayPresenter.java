/*
 * Handles the errand payment screen. errands_price fetches the amount for an order, and three
 * settle_errands methods create the order with a price; they differ only in the fixed last
 * argument, the response type and the view callback. Each request carries the current user ID,
 * runs on the IO scheduler, is observed on the Android main thread, and is registered through the
 * inherited addSubscrebe. The view sees a result only when the inherited success check passes, and
 * any stream error shows one fixed message.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Errands_priceBean;
import com.garverex.xsdgj.bean.Settle_errands2Bean;
import com.garverex.xsdgj.bean.Settle_errands3Bean;
import com.garverex.xsdgj.view.contract.PaoTuiPayContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaoTuiPayPresenter extends RxPresenter<PaoTuiPayContract.View> implements PaoTuiPayContract.Presenter<PaoTuiPayContract.View> {

    /**
     * Injected Api used for all four requests.
     */
    private Api api;

    @Inject
    public PaoTuiPayPresenter(Api api) {
        this.api = api;
    }

    /**
     * 当前订单金额
     * */
    @Override
    public void errands_price(String id) {
        // Sends the user ID and the order id; an accepted Errands_priceBean goes to
        // showerrands_price.
        Subscription rxSubscription = api.errands_price(MyApplication.getsInstance().getUserID(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Errands_priceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Errands_priceBean data) {
                        if (success(data)) {
                            mView.showerrands_price(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 生成跑腿订单之仅余额支付
     * */
    @Override
    public void settle_errands1(String id,String price) {
        // Parameters are (id, price) and are forwarded in that order, followed by the literal "0".
        // This is the reverse of JiaZhengPayPresenter's Houseklement methods.
        Subscription rxSubscription = api.settle_errands1(MyApplication.getsInstance().getUserID(),id,price,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is identical for every failure, so the view cannot
                        // distinguish one error kind from another through this path.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)) {
                            mView.showsettle_errands1(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 生成跑腿订单之支付宝支付
     * */
    @Override
    public void settle_errands2(String id, String price) {
        // Identical to settle_errands1 except for the literal "2" and a Settle_errands2Bean
        // response, which reaches showsettle_errands2.
        Subscription rxSubscription = api.settle_errands2(MyApplication.getsInstance().getUserID(),id,price,"2")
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
                            mView.showsettle_errands2(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * 生成跑腿订单之微信支付
     * */
    @Override
    public void settle_errands3(String id, String price) {
        // Identical again, with "1". The literals run "0", "2", "1" across settle_errands1 to 3,
        // so keep each endpoint paired with its literal when editing.
        Subscription rxSubscription = api.settle_errands3(MyApplication.getsInstance().getUserID(),id,price,"1")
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
                            mView.showsettle_errands3(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
