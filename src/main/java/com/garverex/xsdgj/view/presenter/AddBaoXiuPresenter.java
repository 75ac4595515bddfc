/*
 * Presenter for two requests on one screen. Repairorder loads a RepairordersBean for the current
 * user, and acceptRepair submits address, contact, class, status, content and a list of files.
 * Both read the user ID from MyApplication when called, subscribe on an IO thread, deliver on the
 * main thread and register the subscription through addSubscrebe. Errors show a fixed network
 * text. The two calls differ on a reply that fails success: the load drops it silently, while the
 * submission shows the server's message.
 */
package com.garverex.xsdgj.view.presenter;

import com.garverex.xsdgj.api.Api;
import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.base.RxPresenter;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.RepairordersBean;
import com.garverex.xsdgj.view.contract.AddBaoXiuContract;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddBaoXiuPresenter extends RxPresenter<AddBaoXiuContract.View> implements AddBaoXiuContract.Presenter<AddBaoXiuContract.View> {

    /**
     * Injected through the constructor and shared by both requests.
     */
    private Api api;

    @Inject
    public AddBaoXiuPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void Repairorder() {
        Subscription rxSubscription = api.Repairorder(MyApplication.getsInstance().getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RepairordersBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(RepairordersBean b) {
                        // A failing load reply is dropped without any message, unlike acceptRepair
                        // below.
                        if (success(b)){
                            mView.showRepairorder(b);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void acceptRepair(String address, String addname, String phone, String class_id, String order_status, String order_content, List<File> files) {
        // The user ID goes first, followed by the seven arguments in the order received; files is
        // passed along without any check here.
        Subscription rxSubscription = api.acceptRepair(MyApplication.getsInstance().getUserID(),address,addname,phone,class_id,order_status,order_content,files)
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
                        if (success(b)){
                            mView.showacceptRepair(b);
                        }else{
                            mView.showError(b.getMsg());
                        }
                    }
                });
        // Each call adds a new subscription, so repeated submits run as separate requests.
        addSubscrebe(rxSubscription);
    }
}
