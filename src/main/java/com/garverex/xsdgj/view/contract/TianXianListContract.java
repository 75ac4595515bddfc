/*
 * Declares the view and presenter halves of one screen: the presenter's no-argument Carry_List
 * request pairs with the view callback showCarry_List, which receives a Carry_ListBean.
 */
package com.garverex.xsdgj.view.contract;

import com.garverex.xsdgj.base.BaseContract;
import com.garverex.xsdgj.bean.Carry_ListBean;

public interface TianXianListContract {

    interface View extends BaseContract.BaseView {
        //体现记录
        void showCarry_List(Carry_ListBean b);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        //体现记录
        void Carry_List();
    }

}
