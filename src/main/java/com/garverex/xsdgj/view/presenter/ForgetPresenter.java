/*
 * Drives the password reset flow in two server calls. ForgetPassGetCode requests a code for a
 * mobile number, and forgetPass submits the number, the new password twice and the code. Neither
 * call uses the stored user ID, and this class does not enforce their order. Both run on the IO
 * scheduler, reply on the main thread and register their Subscription with the base class.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.ForgetContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPresenter extends RxPresenter<ForgetContract.View> implements ForgetContract.Presenter<ForgetContract.View> {
    private Api api;

    @Inject
    public ForgetPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void ForgetPassGetCode(String mobil) {
        // mobil is sent unchanged, and this class does no format or empty check.
        Subscription rxSubscription = api.ForgetPassGetCode(mobil)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any stream error shows the same fixed message.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // A failed check shows the same fixed text as a stream error, unlike
                        // forgetPass below, which stays silent.
                        if (success(data)) {
                            mView.showForgetPassGetCode(data);
                        } else {
                            mView.showError("网络错误");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void forgetPass(String mobile, String new_pass, String confirm_pass, String code) {

        // The four strings go to the server in this order, and new_pass and confirm_pass are not
        // compared here.
        Subscription rxSubscription = api.forgetPass(mobile, new_pass, confirm_pass, code)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The Throwable is dropped, and the view only sees the fixed message.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // A reply failing success() produces no view callback at all, so the view
                        // hears nothing when a reset is rejected.
                        if (success(data)) {
                            mView.showforgetPass(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
