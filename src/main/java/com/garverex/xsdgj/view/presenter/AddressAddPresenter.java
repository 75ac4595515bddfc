/*
 * Presenter for an address form with three requests that share one pattern. add_addr creates an
 * address, alter_addr edits the one named by addr_id, and area loads the AreaBean choices. Each
 * reads the user ID from MyApplication at call time, subscribes on an IO thread, delivers on the
 * main thread and passes the subscription to addSubscrebe. Any error shows a fixed network text. A
 * reply that fails success is dropped in all three, so the view never sees the server's reason for
 * a rejected save.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.AreaBean;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.AddressAddContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressAddPresenter extends RxPresenter<AddressAddContract.View> implements AddressAddContract.Presenter<AddressAddContract.View> {

    /**
     * Injected through the constructor and shared by all three requests.
     */
    private Api api;

    @Inject
    public AddressAddPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void add_addr(String address, String consignee, String mobile, String area_id) {
        // The user ID is sent first, followed by address, consignee, mobile and area_id, in the
        // order they were received.
        Subscription rxSubscription = api.add_addr(MyApplication.getsInstance().getUserID(),address,consignee,mobile,area_id)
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
                    public void onNext(Base b) {
                        // No else branch, so a rejected add gives the user no feedback from this
                        // presenter.
                        if (success(b)){
                            mView.showadd_addr(b);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void alter_addr(String addr_id, String address, String consignee, String mobile, String area_id) {
        // The request is the same as add_addr except that addr_id, which selects the address to
        // change, comes right after the user ID.
        Subscription rxSubscription = api.alter_addr(MyApplication.getsInstance().getUserID(),addr_id,address,consignee,mobile,area_id)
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
                    public void onNext(Base b) {
                        // A rejected edit is dropped silently, exactly like a rejected add.
                        if (success(b)){
                            mView.showalter_addr(b);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void area() {
        // Only the user ID is sent, and the area list comes back whole in one AreaBean.
        Subscription rxSubscription = api.area(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(AreaBean b) {
                        // If the area reply fails success, showarea is never called, so the view
                        // has nothing to fill its area choices with.
                        if (success(b)){
                            mView.showarea(b);
                        }
                    }
                });
        // Each of the three methods adds its own subscription, so an area load and a save can run
        // at the same time.
        addSubscrebe(rxSubscription);
    }
}
