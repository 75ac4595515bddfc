/*
 * Runs three server calls for the address screen: fetching the user's addresses, deleting one by
 * id, and marking one as default. The results go to the attached view. Each method reads the
 * current user ID when it is called and sends the request on the IO scheduler. The response
 * arrives on the Android main thread, and the Subscription is registered with the RxPresenter base
 * through addSubscrebe. The view gets data only when the base class's success check passes, and
 * any stream error becomes one fixed message. The methods share only api and the base class's view
 * and subscriptions, so they can be called in any order and more than once.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.view.contract.AddressContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter<AddressContract.View> {
    /**
     * Set once by the injected constructor, and every request in this class goes through it.
     */
    private Api api;

    @Inject
    public AddressPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void my_addr() {
        // The user ID is read here, when my_addr runs, not when the response comes back. A request
        // already in flight keeps the ID it started with.
        Subscription rxSubscription = api.my_addr(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<My_addrBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The Throwable is dropped, so timeouts, HTTP errors and parse failures
                        // all show the view the same fixed text.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(My_addrBean my_addrBean) {
                        // A response that fails success() is discarded, so the view hears nothing
                        // at all for that request.
                        if (success(my_addrBean)) {
                            mView.showmy_addr(my_addrBean);
                        }
                    }
                });
        // Each call registers its own Subscription, so two quick calls run two independent
        // requests whose callbacks can arrive in either order.
        addSubscrebe(rxSubscription);
    }

    @Override
    public void consignee_delete(String addr_id) {
        // addr_id is passed through unchecked, so an empty or stale id goes to the server as
        // given, with the current user ID in front of it.
        Subscription rxSubscription = api.consignee_delete(MyApplication.getsInstance().getUserID(),addr_id)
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
                            mView.showconsignee_deleter(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void default_addr(String addr_id, String default_addr) {
        // default_addr is forwarded as a string, unchanged, after the user ID and addr_id; this
        // class does not check or convert its value.
        Subscription rxSubscription = api.default_addr(MyApplication.getsInstance().getUserID(),addr_id,default_addr)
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
                            mView.showdefault_addr(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
