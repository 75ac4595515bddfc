/*
 * Declares four presenter requests that share one six-String signature, out_trade_no through
 * yearsnum, and four view callbacks that each take Base and carry the request's name with a show
 * prefix. Because every parameter is a String, values passed in the wrong order still compile, so
 * callers must keep the declared order.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Base;

public interface AliPayContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void RetuAlipy(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum);

        void WeChatSuccess(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum);

        void WeChatError(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum);

        void order_fail(String out_trade_no, String orderstatus, String originalpr, String nowpr, String disnumber, String yearsnum);
    }
    interface View extends BaseContract.BaseView{

        void showRetuAlipy(Base base);

        void showWeChatSuccess(Base base);

        void showWeChatError(Base base);

        void showorder_fail(Base base);
    }

}
