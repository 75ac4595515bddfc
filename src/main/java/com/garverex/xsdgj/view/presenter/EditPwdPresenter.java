/*
 * Sends a password change for the current user and reports the result to the view. change_pass
 * reads the user ID at call time and sends it with the old, new and confirmation passwords on the
 * IO scheduler. It handles the reply on the main thread and registers the Subscription with the
 * base class.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.view.contract.EditPwdContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPwdPresenter extends RxPresenter<EditPwdContract.View> implements EditPwdContract.Presenter<EditPwdContract.View> {
    private Api api;

    @Inject
    public EditPwdPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void change_pass(String old_pass, String new_pass, String confirm_pass) {
        // All three password strings are forwarded as given. No local comparison of new_pass and
        // confirm_pass happens here, so any mismatch is left to the server.
        Subscription rxSubscription = api.change_pass(MyApplication.getsInstance().getUserID(),old_pass,new_pass,confirm_pass)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Every failure, network or otherwise, shows the same fixed message and
                        // drops the exception.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(Base data) {
                        // A rejected change that fails success() is dropped without any view
                        // callback.
                        if (success(data)) {
                            mView.showchange_pass(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
