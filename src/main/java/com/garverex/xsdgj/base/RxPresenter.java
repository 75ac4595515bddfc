package com.garverex.xsdgj.base;

import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.util.ToastUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view between attachView and detachView and the calls in flight, which detachView
 * cancels.
 */
public class RxPresenter<T> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * True when the server accepted the call; otherwise the user sees the server's msg.
     */
    protected boolean success(Base base) {
        if (base != null && Base.SUCCESS.equals(base.getStatus())) {
            return true;
        }
        if (base != null && base.getMsg() != null) {
            ToastUtils.showSingleToast(base.getMsg());
        }
        return false;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
