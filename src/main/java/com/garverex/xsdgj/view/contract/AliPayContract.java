package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

/**
 * All four Presenter methods share one parameter list in the same order. Each has a show-prefixed
 * View method taking Base.
 */
public interface AliPayContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void RetuAlipy(String userId, String type, String money, String title, String remark, String url);

        void WeChatSuccess(String userId, String type, String money, String title, String remark, String url);

        void WeChatError(String userId, String type, String money, String title, String remark, String url);

        void order_fail(String userId, String type, String money, String title, String remark, String url);
    }
    interface View extends BaseContract.BaseView{

        void showRetuAlipy(Base base);

        void showWeChatSuccess(Base base);

        void showWeChatError(Base base);

        void showorder_fail(Base base);
    }

}
