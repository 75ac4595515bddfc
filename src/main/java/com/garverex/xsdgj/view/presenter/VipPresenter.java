/*
 * Runs the membership-related server calls for a VipContract view: upgrading the current user,
 * applying a discount number to a price, and three ReceiveMember requests. Each public method
 * builds one request from the injected Api and subscribes to it. The network work runs on RxJava's
 * IO scheduler, while callbacks arrive on the Android main thread, where the view can be updated.
 * Each method then registers its Subscription with the base presenter through addSubscrebe.
 * Results reach the view only when success(data) accepts them. Any error the stream reports shows
 * the same fixed message through showError.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.ReceiveMember2Bean;
import com.garverex.xsdgj.bean.ReceiveMember3Bean;
import com.garverex.xsdgj.bean.UseDiscountBean;
import com.garverex.xsdgj.bean.UserUpgradeBean;
import com.garverex.xsdgj.view.contract.VipContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipPresenter extends RxPresenter<VipContract.View> implements VipContract.Presenter<VipContract.View> {
    private Api api;

    @Inject
    public VipPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void userUpgrade() {
        // The user ID is read from the MyApplication singleton each time the method runs rather
        // than cached, so a changed ID is picked up by the next call.
        Subscription rxSubscription = api.userUpgrade(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<UserUpgradeBean>() {

                    // This is left empty, so the view gets no signal when the stream ends; it
                    // hears only from onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error becomes this one message whatever its cause, and the
                        // Throwable itself is discarded.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(UserUpgradeBean data) {
                        // When success rejects the response, nothing reaches the view: it receives
                        // neither showuserUpgrade nor showError for that response.
                        if (success(data)) {
                            mView.showuserUpgrade(data);
                        }
                    }
                });
        // This hands the subscription to the base presenter; without it the base class holds no
        // handle that can stop the running request.
        addSubscrebe(rxSubscription);
    }

    @Override
    public void UseDiscount(String dis_number, String orprice) {
        // Unlike the other requests here, this one sends no user ID, only dis_number and orprice
        // exactly as the caller passed them.
        Subscription rxSubscription = api.UseDiscount(dis_number,orprice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<UseDiscountBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(UseDiscountBean data) {
                        if (success(data)) {
                            // Same gate as the other methods: the view is told about the discount
                            // only for a response that success accepts.
                            mView.showUseDiscount(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void ReceiveMember1(String orprice, String acprice, String disnum, String yearsnum) {
        // ReceiveMember1, 2 and 3 send the same arguments in the same order: the user ID, then
        // orprice, acprice, disnum and yearsnum. They differ only in the Api method called and the
        // response type.
        Subscription rxSubscription = api.ReceiveMember1(MyApplication.getsInstance().getUserID(), orprice,acprice,disnum,yearsnum)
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
                            // This response is typed as plain Base, so showReceiveMember1 gets
                            // only what Base carries, not a dedicated bean.
                            mView.showReceiveMember1(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void ReceiveMember2(String orprice, String acprice, String disnum, String yearsnum) {
        Subscription rxSubscription = api.ReceiveMember2(MyApplication.getsInstance().getUserID(), orprice,acprice,disnum,yearsnum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<ReceiveMember2Bean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(ReceiveMember2Bean data) {
                        if (success(data)) {
                            mView.showReceiveMember2(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void ReceiveMember3(String orprice, String acprice, String disnum, String yearsnum) {
        Subscription rxSubscription = api.ReceiveMember3(MyApplication.getsInstance().getUserID(), orprice,acprice,disnum,yearsnum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<ReceiveMember3Bean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(ReceiveMember3Bean data) {
                        if (success(data)) {
                            mView.showReceiveMember3(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
